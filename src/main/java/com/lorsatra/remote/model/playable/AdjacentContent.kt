/*
 * A neighbouring item as Gson reads it from JSON, with each property bound to its snake_case key.
 * NextPlayContent wraps one for the next-play view, and PlayableVideo.AdjacentPlay holds one for
 * the next and previous items.
 */
package com.lorsatra.remote.model.playable

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.TitlesResponse

import com.google.gson.annotations.SerializedName

/**
 * titles is non-null, and NextPlayContent.fromContent reads it without a check. The nested objects
 * that can be absent are nullable. seasonId and isDisableChromeCast are var, so they can be
 * changed after parsing.
 */
class AdjacentContent(
    @SerializedName("id")
    val id: String,
    @SerializedName("content_type")
    val contentType: ContentTypeResponse?,
    @SerializedName("titles")
    val titles: TitlesResponse,
    @SerializedName("poster")
    val poster: Poster?,
    @SerializedName("season_id")
    var seasonId: String?,
    @SerializedName("disable_chromecast")
    var isDisableChromeCast: Boolean,
    @SerializedName("playability")
    val playabilityResponse: PlayabilityResponse?,
    @SerializedName("artworks")
    val artworks: ArtworksResponse?,
    @SerializedName("episode_number")
    val episodeNumber: Int? = 0,
)
