/*
 * Gson-parsed response carrying an expiry value and a delayable flag, read through getters; an
 * absent flag reads as false.
 */
package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OtpDelayResponse extends BaseResponse {

    @SerializedName("expires_in") float expiresIn;
    @SerializedName("delayable") boolean delayable;

    public float getExpiresIn() {
        return expiresIn;
    }

    public boolean isDelayable() {
        return delayable;
    }

}
