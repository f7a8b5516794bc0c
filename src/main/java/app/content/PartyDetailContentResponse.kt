package app.content

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * type, contentType, id and titles are non-null. The nullable fields have no defaults and must be
 * passed explicitly, and a null tags is distinct from an empty list.
 */
data class PartyDetailContentResponse(
    @c_2("type") val type: String,
    @c_2("content_type") val contentType: ContentTypeResponse,
    @c_2("id") val id: String,
    @c_2("series_id") val seriesId: String?,
    @c_2("season_id") val seasonId: String?,
    @c_2("titles") val titles: TitlesResponse,
    @c_2("tags") val tags: List<RelationResponse>?,
    @c_2("artworks") val artworksResponse: ArtworksResponse?,
    @c_2("episode_title") val episodeTitle: String?,
)
