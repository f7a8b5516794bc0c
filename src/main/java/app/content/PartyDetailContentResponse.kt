/*
 * Maps one content item of a party-detail JSON payload through Gson field names. Type, content
 * type, id and titles are declared non-null, while series, season, tags, artworks and episode
 * title may be null.
 */
package app.content

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Gson does not enforce Kotlin nullability, so a missing required key can still leave null in a
 * non-null field.
 */
data class PartyDetailContentResponse(
    @SerializedName("type") val type: String,
    @SerializedName("content_type") val contentType: ContentTypeResponse,
    @SerializedName("id") val id: String,
    @SerializedName("series_id") val seriesId: String?,
    @SerializedName("season_id") val seasonId: String?,
    @SerializedName("titles") val titles: TitlesResponse,
    @SerializedName("tags") val tags: List<RelationResponse>?,
    @SerializedName("artworks") val artworksResponse: ArtworksResponse?,
    @SerializedName("episode_title") val episodeTitle: String?,
)
