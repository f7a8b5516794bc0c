/*
 * Holds a badge's text, icon and colors from JSON; the icon field takes either the "logo" or the
 * "icon" key.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class BadgeResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("logo", alternate = ["icon"]) val icon: String?,
    @SerializedName("color") val backgroundColor: String?,
    @SerializedName("text_color") val textColor: String?
)
