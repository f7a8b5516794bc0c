package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Media node; items nests further MediaResponse entries, so this structure is recursive.
 */
data class MediaResponse(
    @c_2("type")
    val type: String,
    @c_2("image_type")
    val imageType: String,
    @c_2("image") val image: ImageResponse?,
    @c_2("images") val images: List<MediaWithTypeResponse>,
    @c_2("items") val items: List<MediaResponse>,
)
