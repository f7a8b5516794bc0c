/*
 * Gson-mapped response that extends BaseResponse with a nullable region code, authentications,
 * shares, features, client and domains; the features and client keys land in properties named
 * feature and baseDevice.
 */
package com.lorsatra.remote.region

import auth3.Authentications
import auth3.EventFeature
import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class Region (
    @SerializedName("ip_region_code") val ipRegionCode: String?,
    @SerializedName("authentications") val authentications: Authentications?,
    @SerializedName("shares") val shares: List<String>?,
    @SerializedName("features") val feature: EventFeature?,
    @SerializedName("client") val baseDevice: String?,
    @SerializedName("domains") val domains: List<String>?,
): BaseResponse()
