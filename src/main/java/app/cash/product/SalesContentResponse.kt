/*
 * Gson-mapped record for one content entry in a sales listing, covering its type, ids, artworks,
 * badge, playability, recommendations, release date, source badges, tags, titles and user actions.
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
package app.cash.product

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.content.ContentUserActionResponse
import com.lorsatra.remote.model.content.PlayabilityResponse
import com.lorsatra.remote.model.content.RecommendationsResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Nested objects reuse response types from the remote model, content and relation packages, so
 * their own field mappings apply here.
 */
data class SalesContentResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("artworks")
    val artworks: ArtworksResponse?,
    @SerializedName("badge")
    val badge: Badge?,
    @SerializedName("playability")
    val playability: PlayabilityResponse?,
    @SerializedName("recommendations")
    val recommendations: RecommendationsResponse?,
    @SerializedName("released_at")
    val releasedAt: Date?,
    @SerializedName("source_badges")
    val sourceBadges: List<String>?,
    @SerializedName("tags")
    val tags: List<RelationResponse>?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("user_actions")
    val userActions: ContentUserActionResponse?
) {

    /**
     * Badge carries only optional display text, while sourceBadges holds plain strings.
     */
    data class Badge(
        @SerializedName("text")
        val text: String?
    )

}
