/*
 * Describes a media block: a type string, its list of images, and an optional video.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ForYouMediaResponse(
    @SerializedName("type") val type: String,
    @SerializedName("images") val images: List<MediaWithTypeResponse>,
    @SerializedName("video") val video: VideoResponse?
)
