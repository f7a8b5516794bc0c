package com.lorsatra.remote.model;

import com.lorsatra.remote.base.Item;

import cs.SerializedName;

/**
 * Share target holding only a URL.
 */
public class ShareMessageData extends Item {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
