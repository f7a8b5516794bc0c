/*
 * Gson model of a large home cell that pairs title, subtitle and description text with one media
 * image, a badge and alt text.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field except cellType is nullable, so a parsed cell can lack a title, media or relations.
 */
data class HomeLargeCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("alt_text") val altText: String?
) : Cell()
