/*
 * Gson model of a content's extended detail data, combining descriptive text, ratings, user-action
 * and recommendation blocks, sales and tag relations; credits are nested as named groups of
 * people.
 */
package content.detail

import app.relation2.PeopleRelationResponse
import app.relation2.TagRelationResponse
import com.lorsatra.remote.info.DeliberationOldResponse
import com.lorsatra.remote.model.content.AgeRatingResponse
import com.lorsatra.remote.model.content.ContentUserActionResponse
import com.lorsatra.remote.model.content.RecommendationsResponse
import com.lorsatra.remote.model.content.SalesResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON id is stored as contentCode. The episode count reads whichever of the four listed keys
 * is present, and if several are present Gson keeps the last one read. Year, duration and episode
 * count are non-null Ints, so a missing key leaves 0.
 */
data class ContentDetailMoreInformationResponse(
    @SerializedName("id")
    val contentCode: String,
    @SerializedName("credits")
    val credits: List<CreditResponse>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("age_rating")
    val ageRating: AgeRatingResponse?,
    @SerializedName("year")
    val year: Int,
    @SerializedName("deliberation")
    val deliberation: DeliberationOldResponse?,
    @SerializedName("user_actions")
    val userActions: ContentUserActionResponse?,
    @SerializedName("recommendations")
    val recommendations: RecommendationsResponse?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName(value = "tv_episodes_count", alternate = ["webtoon_episodes_count", "episodes_count", "short_episodes_count"])
    val episodesCount: Int,
    @SerializedName("episode_sales")
    val episodeSales: List<SalesResponse>?,
    @SerializedName("publish_status")
    val publishStatus: String?,
    @SerializedName("tags")
    val tags: List<TagRelationResponse>?,
    @SerializedName("genres")
    val genres: List<TagRelationResponse>?,
    @SerializedName("nations")
    val nations: List<TagRelationResponse>?
) {
    /**
     * Each credit group pairs a label with the people listed under the JSON key items.
     */
    data class CreditResponse(
        @SerializedName("name")
        val name: String?,
        @SerializedName("items")
        val people: List<PeopleRelationResponse>?
    )
}
