/*
 * Recursive media tree: each node has a type, an image type, an optional single image, typed
 * images and child items.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("image_type")
    val imageType: String,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("images") val images: List<MediaWithTypeResponse>,
    @SerializedName("items") val items: List<MediaResponse>,
)
