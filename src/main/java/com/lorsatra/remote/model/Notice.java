/*
 * Gson model of a notice with an id and title that can nest a further Notice under detail_notice,
 * forming a chain that ends at a null detailNotice.
 */
package com.lorsatra.remote.model;

import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("detail_notice")
    Notice detailNotice;

    @SerializedName("id")
    long id;

    @SerializedName("title")
    String title;

    public Notice getDetailNotice() {
        return detailNotice;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
