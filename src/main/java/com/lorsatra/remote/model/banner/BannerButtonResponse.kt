/*
 * One banner button as read by Gson: its label, type, action, id, link fields and extras, with
 * every field nullable.
 */
package com.lorsatra.remote.model.banner

import com.google.gson.annotations.SerializedName

data class BannerButtonResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("extras")
    val extras: BannerExtrasResponse?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("webview_url")
    val webViewUrl: String?,
    @SerializedName("url")
    val url: String?
)
