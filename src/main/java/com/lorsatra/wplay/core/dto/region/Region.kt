/*
 * Region details read by Gson from a server response, extending BaseResponse.
 */
package com.lorsatra.wplay.core.dto.region

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

class Region : BaseResponse() {

    @SerializedName("ip_region_code")
    var ipRegionCode: String? = null

    @SerializedName("authentications")
    var authentications: Authentications? = null

    /**
     * The JSON key "client" fills baseDevice.
     */
    @SerializedName("client")
    var baseDevice: String? = null

    /**
     * Null when the response has no shares key.
     */
    @SerializedName("shares")
    var shares: List<String>? = null

    @SerializedName("features")
    var feature: EventFeature? = null
}
