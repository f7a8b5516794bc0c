package com.lorsatra.wplay.core.dto.otp;

import com.lorsatra.wplay.core.dto.BaseResponse;

import serialization.JsonName;

public class OneTimePassword extends BaseResponse {

    @JsonName("onetime_password") String oneTimePassword;
    /**
     * Kept as a float, so fractional values from the server survive; the unit is whatever the
     * server sends.
     */
    @JsonName("expires_in") float expiresIn;
    @JsonName("delay_path") String delayPath;
    @JsonName("verification_path") String verificationPath;
    @JsonName("input_url") String inputUrl;
    /**
     * Read as a plain int; zero if the field is absent.
     */
    @JsonName("interval") int interval;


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
