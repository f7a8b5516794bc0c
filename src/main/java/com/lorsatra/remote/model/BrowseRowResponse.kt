package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.google.gson.annotations.SerializedName

/**
 * Type and cellType are non-null and expected on every row. Gson builds this without calling the
 * constructor, so a row without cells leaves cells null.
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
    val cells: List<BrowseCellResponse>?,
    @SerializedName("relations")
    val relations: List<ResponseRelation>?,
    @SerializedName("remy")
    val remy: RemyResponse?,
)
