/*
 * Holds one neighbouring content item read by Gson from JSON, each property filled from the key in
 * its @SerializedName; PlayableVideoResponse reaches it through AdjacentPlay for the next and
 * previous play.
 */
package com.lorsatra.remote.model.playable

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.TitlesResponse

import com.google.gson.annotations.SerializedName

/**
 * seasonId and isDisableChromecast are var, so holders of a parsed instance may overwrite them.
 */
class AdjacentContentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("content_type") val contentType: ContentTypeResponse?,
    @SerializedName("titles") val titles: TitlesResponse,
    @SerializedName("poster") val poster: Poster?,
    @SerializedName("season_id") var seasonId: String?,
    @SerializedName("disable_chromecast") var isDisableChromecast: Boolean,
    @SerializedName("playability") val playabilityResponse: PlayabilityResponse?,
    @SerializedName("artworks") val artworks: ArtworksResponse?,
    @SerializedName("episode_number") val episodeNumber: Int? = 0
)
