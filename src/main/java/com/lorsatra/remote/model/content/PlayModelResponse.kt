/*
 * Gson model for playback data that pairs a progress number with an optional content play model
 * and two source strings.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class PlayModelResponse(
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("content")
    val content: ContentPlayModelResponse?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("watching_source")
    val watchingSource: String?
)
