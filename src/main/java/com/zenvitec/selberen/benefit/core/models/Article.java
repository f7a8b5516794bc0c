package com.zenvitec.selberen.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * A content article served in the feed between ads.
 */
public class Article {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("creative")
    private Creative creative;

    public long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Creative getCreative() {
        return this.creative;
    }
}
