package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * buttons is nullable, which differs from an empty list, so null needs its own check.
 */
data class BannerItemResponse(
    @c_2("buttons")
    val buttons: List<BannerButtonResponse>?,
    @c_2("icon_image_url")
    val iconImageUrl: String?,
    @c_2("id")
    val id: Int?,
    @c_2("message")
    val message: String?,
    @c_2("title")
    val title: String?,
    @c_2("type")
    val type: String?,
    @c_2("context")
    val context: String?,
)
