/*
 * Read-only Gson model of a ping reply with seven fields: code, title, message, ping payload,
 * token, status and type, all strings except the numeric status. Missing string keys leave their
 * fields null.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PingResponse extends BaseResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("ping_payload")
    private String pingPayload;

    @SerializedName("token")
    private String token;

    /**
     * Stays 0 when the status key is missing, since Gson leaves an int field at its default.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("type")
    private String type;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPingPayload() {
        return pingPayload;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }
}
