/*
 * Base for API responses that carry a meta block; toString renders the whole runtime object,
 * including subclass fields, as indented JSON through one shared Gson.
 */
package com.lorsatra.wplay.core.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    @SerializedName("meta")
    private Meta meta;

    public Meta getMeta() {
        return this.meta;
    }

    protected void setMeta(Meta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }
}
