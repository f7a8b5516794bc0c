/*
 * Gson-mapped response whose only own field is the completed flag; a missing key reads as false.
 */
package com.lorsatra.remote.otp;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OtpVerificationResponse extends BaseResponse {

    @SerializedName("completed")
    boolean completed;

    public boolean isCompleted() {
        return completed;
    }
}
