package com.zenvitec.selberen.benefit.core.models;

import com.google.gson.annotations.SerializedName;

public abstract class CreativeVideo extends Creative {
    // Name of an AutoplayType constant: ENABLED, DISABLED or ON_WIFI.
    @SerializedName("autoplay")
    protected String autoplay;

    public String getAutoplay() {
        return this.autoplay;
    }
}
