package com.lorsatra.remote.model

import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one content in a list response (browse, download info, related contents); nullable
 * fields may be absent.
 */
data class ContentItem(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("content_type") val contentType: ContentTypeResponse?,
    @SerializedName("season_id") val seasonId: String?,
    @SerializedName("series_id") val seriesId: String?,
    @SerializedName("episode_number") val episodeNumber: Int? = 0,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("artworks") val artworks: ArtworksResponse?,
    @SerializedName("playability") val playability: PlayabilityResponse?
)
