/*
 * Extra data of a banner button, holding only an optional email.
 */
package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName

data class BannerExtrasResponse(
    @SerializedName("email")
    val email: String?
)
