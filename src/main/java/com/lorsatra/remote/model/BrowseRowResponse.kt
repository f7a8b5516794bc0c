package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.google.gson.annotations.SerializedName as c_2

/**
 * Type and cellType are non-null and expected on every row. Cells defaults to an empty list, so a
 * row without cells still has a list to iterate.
 */
data class BrowseRowResponse(
    @c_2("type")
    val type: String,
    @c_2("cell_type")
    val cellType: String,
    @c_2("title")
    val title: String?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("header_image")
    val headerImage: MediaWithTypeResponse?,
    @c_2("cells")
    val cells: List<BrowseCellResponse> = emptyList(),
    @c_2("relations")
    val relations: List<ResponseRelation>?,
    @c_2("remy")
    val remy: RemyResponse?,
)
