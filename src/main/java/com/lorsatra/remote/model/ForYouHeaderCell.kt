/*
 * Holds one cell of a header section, decoded by Gson from snake_case JSON keys, with media and
 * background colour optional.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this without a constructor; duration and
 * progress then read 0 when absent, not through their declared defaults.
 */
data class ForYouHeaderCell(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("media") val media: ForYouMediaResponse?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("first_line") val firstLine: String,
    @SerializedName("second_line") val secondLine: String,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("progress") val progress: Int = 0,
    @SerializedName("relations") val relations: List<ResponseRelation>,
    @SerializedName("quiz_id") val quizId: String,
)
