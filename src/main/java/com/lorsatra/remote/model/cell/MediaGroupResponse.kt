/*
 * Pairs the portrait and landscape images of one media item.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Both images are typed non-null, and this class has no Cell parent.
 */
data class MediaGroupResponse (
    @SerializedName("portrait") val portraitMediaResponse: ImageResponse,
    @SerializedName("landscape") val landscapeMediaResponse: ImageResponse,
)
