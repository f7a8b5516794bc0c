package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null, so a response missing any key cannot be represented here.
 */
data class VideoResponse(
    @c_2("type") val type: String,
    @c_2("play_url") val playUrl: String,
    @c_2("aspect_ratio") val aspectRatio: AspectRatioResponse,
)
