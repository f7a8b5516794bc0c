package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.google.gson.annotations.SerializedName

/**
 * Type and cellType are non-null and expected on every row. Cells defaults to an empty list, so a
 * row without cells still has a list to iterate.
 */
data class BrowseRowResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("cell_type")
    val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("header_image")
    val headerImage: MediaWithTypeResponse?,
    @SerializedName("cells")
    val cells: List<BrowseCellResponse> = emptyList(),
    @SerializedName("relations")
    val relations: List<ResponseRelation>?,
    @SerializedName("remy")
    val remy: RemyResponse?,
)
