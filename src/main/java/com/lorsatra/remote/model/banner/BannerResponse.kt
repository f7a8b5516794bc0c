package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * banner is nullable, so a response may hold no banner.
 */
data class BannerResponse(
    @c_2("banner")
    val banner: BannerItemResponse?
)
