package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a button may arrive without type, action or any URL.
 */
data class BannerButtonResponse(
    @c_2("type")
    val type: String?,
    @c_2("extras")
    val extras: BannerExtrasResponse?,
    @c_2("text")
    val text: String?,
    @c_2("action")
    val action: String?,
    @c_2("id")
    val id: Int?,
    @c_2("webview_url")
    val webViewUrl: String?,
    @c_2("url")
    val url: String?
)
