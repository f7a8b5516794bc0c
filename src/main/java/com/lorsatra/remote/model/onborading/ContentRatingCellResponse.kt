package com.lorsatra.remote.model.onborading

import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only media has a default, so a missing media key yields null while the other fields come from
 * the payload.
 */
data class ContentRatingCellResponse(
    @c_2("cell_type")
    val cellType: String,
    @c_2("title")
    val title: String?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("media")
    val media: Media.MediaModel? = null,
    @c_2("relations")
    val relations: List<ContentRelation>
)
