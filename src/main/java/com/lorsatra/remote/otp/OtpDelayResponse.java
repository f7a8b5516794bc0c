/*
 * Gson-mapped response holding a delayable flag and an expires_in float, exposed only by getters;
 * a missing key reads as false or 0.0f.
 */
package com.lorsatra.remote.otp;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OtpDelayResponse extends BaseResponse {

    @SerializedName("delayable")
    boolean delayable;

    @SerializedName("expires_in")
    float expiresIn;

    public float getExpiresIn() {
        return expiresIn;
    }

    public boolean isDelayable() {
        return delayable;
    }
}
