/*
 * Gson-mapped badge data with three nullable strings; the JSON key "logo" fills the icon property.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ThumbnailBadgeResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("logo") val icon: String?,
    @SerializedName("background") val background: String?
)
