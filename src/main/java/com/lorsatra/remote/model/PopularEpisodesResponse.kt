/*
 * Carries a titled row of popular episodes parsed by Gson, with episode details and square list
 * cells as separate optional lists.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.SquareListCellResponse
import com.lorsatra.remote.model.content.episode.ContentEpisodeDetailResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

data class PopularEpisodesResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("contents") val contents: List<ContentEpisodeDetailResponse>?,
    @SerializedName("lists") val list: List<SquareListCellResponse>?,
    @SerializedName("relations") val relations: List<RelationResponse>
)
