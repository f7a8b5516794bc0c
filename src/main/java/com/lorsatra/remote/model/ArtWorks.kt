/*
 * Pairs an artwork list type with its images, which may be null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ArtWorks(
    @SerializedName("type") val type: ListArtWorkType,
    @SerializedName("images") val gridMedias: List<MediaWithTypeResponse>?,
)
