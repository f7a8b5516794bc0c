/*
 * Holds one content item's play state as Gson parses it from JSON, with nested content type,
 * titles and optional playability objects.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to code and season_id maps to seasonCode; playability and season may be
 * null, while freeViewable and isPurchased are non-null booleans.
 */
data class ContentPlayModelResponse(
    @SerializedName("id")
    val code: String,
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse,
    @SerializedName("titles")
    val titles: TitlesResponse,
    @SerializedName("playability")
    val playabilityResponse: PlayabilityResponse?,
    @SerializedName("free_viewable")
    val freeViewable: Boolean,
    @SerializedName("is_purchased")
    val isPurchased: Boolean,
    @SerializedName("season_id")
    val seasonCode: String?,
)
