/*
 * Gson model of a video payload: its type, its playback URL and its nested aspect ratio, all
 * declared non-null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @SerializedName("type") val type: String,
    @SerializedName("play_url") val playUrl: String,
    @SerializedName("aspect_ratio") val aspectRatio: AspectRatioResponse,
)
