/*
 * Groups header cells into one section with its type, cell type and title.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The key cellType is camelCase here, so the JSON must use that exact spelling.
 */
data class ForYouHeaderResult(
    @SerializedName("type") val type: String,
    @SerializedName("cellType") val cellType: String,
    @SerializedName("title") val title: String,
    @SerializedName("cells") val cells: List<ForYouHeaderCell>,
)
