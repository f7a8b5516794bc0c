package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.SquareListCellResponse
import com.lorsatra.remote.model.content.episode.ContentEpisodeDetailResponse
import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Only title and relations are non-null in Kotlin, though a reflective parser may still leave them
 * null.
 */
data class PopularEpisodesResponse(
    @c_2("title") val title: String,
    @c_2("subtitle") val subtitle: String?,
    @c_2("contents") val contents: List<ContentEpisodeDetailResponse>?,
    @c_2("lists") val list: List<SquareListCellResponse>?,
    @c_2("relations") val relations: List<RelationResponse>
)
