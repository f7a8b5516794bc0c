package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Badge fields are all nullable; the JSON key "logo" maps to icon.
 */
data class ThumbnailBadgeResponse(
    @JsonKey("text") val text: String?,
    @JsonKey("logo") val icon: String?,
    @JsonKey("background") val background: String?
)
