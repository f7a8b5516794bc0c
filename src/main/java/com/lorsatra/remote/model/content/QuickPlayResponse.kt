/*
 * Maps the quick-play block of a playability response. It holds a context string and an optional
 * Content describing the episode to start, whose titles and content type reuse the core DTO types.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class QuickPlayResponse(
    @SerializedName("context")
    val context: String?,
    @SerializedName("content")
    val content: Content?
) {

    /**
     * Most fields are nullable and stay null when their key is absent. episodeNumber is a
     * primitive Int, and freeViewable and isPurchased are primitive Booleans, so a payload missing
     * them yields 0 or false rather than null.
     */
    data class Content(
        @SerializedName("id")
        val id: String?,
        @SerializedName("webtoon_id")
        val webtoonId: String?,
        @SerializedName("season_id")
        val seasonId: String?,
        @SerializedName("content_type")
        val contentType: ContentTypeResponse?,
        @SerializedName("titles")
        val titles: TitlesResponse?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("episode_number")
        val episodeNumber: Int,
        @SerializedName("free_viewable")
        val freeViewable: Boolean,
        @SerializedName("is_purchased")
        val isPurchased: Boolean
    )
}
