/*
 * Outer wrapper whose banner key holds one BannerItemResponse, which may be null.
 */
package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("banner")
    val banner: BannerItemResponse?
)
