/*
 * Describes a landscape cell decoded from JSON by Gson. Every content field is nullable, so a key
 * absent from the response leaves that property null.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * The cellType key comes from the Cell parent through override. Title, subtitle and a single badge
 * string are free text, and composite badges arrive as a separate list.
 */
data class LandscapeCellResponse (
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
) : Cell()
