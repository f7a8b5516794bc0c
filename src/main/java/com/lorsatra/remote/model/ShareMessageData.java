/*
 * Item holding the share URL read from the url key, null when that key is absent.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.Item;

import com.google.gson.annotations.SerializedName;

public class ShareMessageData extends Item {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
