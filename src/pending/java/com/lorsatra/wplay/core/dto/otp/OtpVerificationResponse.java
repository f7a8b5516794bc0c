package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import serialization.JsonName;

public class OtpVerificationResponse extends BaseResponse {

    /**
     * Defaults to false when the response omits the field.
     */
    @JsonName("completed") boolean completed;

    public boolean isCompleted() {
        return completed;
    }

}
