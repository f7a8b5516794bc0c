package com.zenvitec.selberen.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * What an ad shows. The type tells the renderer which subclass to expect; title, description,
 * icon and call to action may be filled in later by the SDK that serves the creative.
 */
public class Creative {
    public enum Type {
        IMAGE,
        WEB,
        SDK,
        BANNER_SDK,
        VAST,
        VIDEO,
        VIDEO_SDK_COVI
    }

    @SerializedName("type")
    protected Type type;
    @SerializedName("click_url")
    protected String clickUrl;
    @SerializedName("title")
    protected String title;
    @SerializedName("description")
    protected String description;
    @SerializedName("icon_url")
    protected String iconUrl;
    @SerializedName("call_to_action")
    protected String callToAction;

    public Type getType() {
        return this.type;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCallToAction() {
        return this.callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    /** VAST, direct and SDK videos; a null type is no video. */
    public boolean isVideoType() {
        return type == Type.VAST || type == Type.VIDEO || type == Type.VIDEO_SDK_COVI;
    }
}
