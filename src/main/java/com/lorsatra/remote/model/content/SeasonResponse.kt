package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both titles and title are nullable, so a season may arrive with neither and callers must handle
 * that.
 */
data class SeasonResponse(
    @c_2("id") val id: String,
    @c_2("content_type") val contentTypeResponse: ContentTypeResponse,
    @c_2("titles") val titles: TitlesResponse?,
    @c_2("title") val title: String?,
)
