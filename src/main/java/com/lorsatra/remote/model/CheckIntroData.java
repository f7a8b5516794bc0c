/*
 * Gson model of an intro check reply with an id, a message and a Type read from the strings once,
 * always or againable; a type string matching none of these leaves type null.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class CheckIntroData extends BaseResponse {
    public enum Type {
        @SerializedName("once")
        ONCE,
        @SerializedName("always")
        ALWAYS,
        @SerializedName("againable")
        AGAINABLE
    }

    @SerializedName("id")
    int id;

    @SerializedName("message")
    String message;

    @SerializedName("type")
    Type type;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Type getType() {
        return type;
    }
}
