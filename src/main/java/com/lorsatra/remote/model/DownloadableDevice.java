/*
 * Gson model carrying a device's download limit.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class DownloadableDevice extends BaseResponse {

    @SerializedName("download_limit")
    private int downloadLimit;

    /**
     * Enabled only for a limit above zero, so a limit of 0, a negative one, or a missing key reads
     * as disabled.
     */
    public boolean isEnable() {
        return downloadLimit > 0;
    }

    public int getDownloadLimit() {
        return downloadLimit;
    }
}
