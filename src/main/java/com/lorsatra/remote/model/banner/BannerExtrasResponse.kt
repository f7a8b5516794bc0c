package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * email may be null, and extras itself is optional on a button.
 */
data class BannerExtrasResponse(
    @c_2("email")
    val email: String?
)
