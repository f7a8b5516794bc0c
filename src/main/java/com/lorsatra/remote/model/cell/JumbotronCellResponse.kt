/*
 * Gson model of a jumbotron cell that carries small and large images, a URL scheme, a title logo,
 * composite badges and relations, alongside its title, subtitle and description.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * Snake-case keys such as small_media and composite_badges map onto camel-case properties, and
 * only cellType is declared non-null.
 */
data class JumbotronCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("small_media") val smallMedia: ImageResponse?,
    @SerializedName("large_media") val largeMedia: ImageResponse?,
    @SerializedName("url_scheme") val urlScheme: String?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("description") val description: String?,
    @SerializedName("title_logo") val titleLogo: TitleLogoResponse?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?
) : Cell()
