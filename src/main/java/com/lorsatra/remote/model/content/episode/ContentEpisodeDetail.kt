/*
 * Holds one episode's detail as Gson reads it from JSON, with each field matched by its
 * SerializedName key. Playback facts sit in a nested EpisodePlayability, while titles, content
 * type, artworks and badges reuse shared response types.
 */
package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills code. Description, artworks, subtitle and badges are declared nullable, so
 * absent keys can leave them null.
 */
data class ContentEpisodeDetail(
    @SerializedName("id")
    val code: String,
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse,
    @SerializedName("titles")
    val titles: TitlesResponse,
    @SerializedName("description")
    val description: String?,
    @SerializedName("artworks")
    val artworksResponse: ArtworksResponse?,
    @SerializedName("playability")
    val playability: EpisodePlayability,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("up_to_date")
    val upToDate: Boolean,
    @SerializedName("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?
)
