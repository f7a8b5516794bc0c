/*
 * Gson fills this response type from JSON through its @SerializedName keys: the one-time password
 * itself, a delay path, a verification path, an input URL, an expires_in float and an interval
 * int. Each is read back only through a getter and has no setter.
 */
package com.lorsatra.remote.otp;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OneTimePassword extends BaseResponse {

    @SerializedName("delay_path")
    String delayPath;

    /**
     * A key missing from the JSON leaves its field at the Java default: null for the Strings, 0
     * for interval and 0.0f here.
     */
    @SerializedName("expires_in")
    float expiresIn;

    @SerializedName("input_url")
    String inputUrl;

    @SerializedName("interval")
    int interval;

    @SerializedName("onetime_password")
    String oneTimePassword;

    @SerializedName("verification_path")
    String verificationPath;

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
