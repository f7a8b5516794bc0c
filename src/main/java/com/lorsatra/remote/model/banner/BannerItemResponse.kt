/*
 * One banner as read by Gson: id, type, context, title, message, icon link and its buttons; a
 * missing buttons key reads as null, not an empty list.
 */
package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName

data class BannerItemResponse(
    @SerializedName("buttons")
    val buttons: List<BannerButtonResponse>?,
    @SerializedName("icon_image_url")
    val iconImageUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("context")
    val context: String?,
)
