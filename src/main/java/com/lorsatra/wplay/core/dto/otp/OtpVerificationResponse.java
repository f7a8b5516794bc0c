/*
 * Gson-parsed verification result holding a single completed flag, which stays false when the JSON
 * omits it.
 */
package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OtpVerificationResponse extends BaseResponse {

    @SerializedName("completed") boolean completed;

    public boolean isCompleted() {
        return completed;
    }

}
