package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response model for one episode. JSON key "id" maps to code, so renaming the property does not
 * change the wire name. Nullable fields may be absent or null in the payload; non-null ones must
 * be present.
 */
data class ContentEpisodeDetail(
    @JsonKey("id")
    val code: String,
    @JsonKey("content_type")
    val contentTypeResponse: ContentTypeResponse,
    @JsonKey("titles")
    val titles: TitlesResponse,
    @JsonKey("description")
    val description: String?,
    @JsonKey("artworks")
    val artworksResponse: ArtworksResponse?,
    @JsonKey("playability")
    val playability: EpisodePlayability,
    @JsonKey("subtitle")
    val subtitle: String?,
    @JsonKey("up_to_date")
    val upToDate: Boolean,
    @JsonKey("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?
)
