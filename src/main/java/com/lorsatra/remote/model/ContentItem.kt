package com.lorsatra.remote.model

import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Gson model of one content in a list response (browse, download info, related contents); nullable
 * fields may be absent.
 */
data class ContentItem(
    @c_2("id") val id: String,
    @c_2("type") val type: String,
    @c_2("content_type") val contentType: ContentTypeResponse?,
    @c_2("season_id") val seasonId: String?,
    @c_2("series_id") val seriesId: String?,
    @c_2("episode_number") val episodeNumber: Int? = 0,
    @c_2("titles") val titles: TitlesResponse?,
    @c_2("subtitle") val subtitle: String?,
    @c_2("description") val description: String?,
    @c_2("artworks") val artworks: ArtworksResponse?,
    @c_2("playability") val playability: PlayabilityResponse?
)
