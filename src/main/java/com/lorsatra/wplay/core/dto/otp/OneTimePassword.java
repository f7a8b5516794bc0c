/*
 * Carries a one-time password response parsed by Gson: the password, an expiry value, delay and
 * verification paths, an input URL and an interval, exposed through getters only. Fields missing
 * from the JSON keep their defaults: null for the strings and zero for expiresIn and interval.
 */
package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OneTimePassword extends BaseResponse {

    @SerializedName("onetime_password") String oneTimePassword;
    @SerializedName("expires_in") float expiresIn;
    @SerializedName("delay_path") String delayPath;
    @SerializedName("verification_path") String verificationPath;
    @SerializedName("input_url") String inputUrl;
    @SerializedName("interval") int interval;


    public String getDelayPath() {
        return delayPath;
    }

    public float getExpiresIn() {
        return expiresIn;
    }

    public String getInputUrl() {
        return inputUrl;
    }

    public int getInterval() {
        return interval;
    }

    public String getOneTimePassword() {
        return oneTimePassword;
    }

    public String getVerificationPath() {
        return verificationPath;
    }

}
