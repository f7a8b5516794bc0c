/*
 * Holds one onboarding rating cell parsed from JSON: its cell type, an optional title, subtitle
 * and media, and the relations tied to the content.
 */
package com.lorsatra.remote.model.onborading

import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.google.gson.annotations.SerializedName

data class ContentRatingCellResponse(
    @SerializedName("cell_type")
    val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("media")
    val media: Media.MediaModel? = null,
    @SerializedName("relations")
    val relations: List<ContentRelation>
)
