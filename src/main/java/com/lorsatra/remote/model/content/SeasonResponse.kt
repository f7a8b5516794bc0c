/*
 * Holds one season as Gson reads it from JSON: its id, its content type, and the optional titles
 * and title.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * The id and content type have non-null types, while titles and title may be null.
 */
data class SeasonResponse(
    @SerializedName("id") val id: String,
    @SerializedName("content_type") val contentTypeResponse: ContentTypeResponse,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("title") val title: String?,
)
