package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import serialization.JsonName;

public class OtpDelayResponse extends BaseResponse {

    /**
     * Read after a delay request.
     */
    @JsonName("expires_in") float expiresIn;
    @JsonName("delayable") boolean delayable;

    public float getExpiresIn() {
        return expiresIn;
    }

    /**
     * False when the field is missing.
     */
    public boolean isDelayable() {
        return delayable;
    }

}
