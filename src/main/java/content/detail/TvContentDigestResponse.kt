/*
 * Gson-mapped content summary that extends the basic type and identifier fields with titles,
 * ratings, playability, description, upcoming info, artworks, an episode count and a duration.
 * Most fields are nullable, while the two numeric fields are non-null Int.
 */
package content.detail

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.content.ContentUpcomingResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.RatingActionResponse
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class TvContentDigestResponse (
    @SerializedName("type")
    val type: String?,
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse?,
    @SerializedName("id")
    val contentCode: String?,
    @SerializedName("series_id")
    val seriesCode: String?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("ratings")
    val ratings: RatingActionResponse?,
    @SerializedName("playability")
    val playabilityResponse: PlayabilityResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("upcoming")
    val upcoming: ContentUpcomingResponse?,
    @SerializedName(value = "tv_episodes_count", alternate = ["webtoon_episodes_count", "episodes_count", "short_episodes_count"])
    val episodesCount: Int,
    @SerializedName("artworks")
    val artworks: ArtworksResponse?,
    @SerializedName("duration")
    val duration: Int
)
