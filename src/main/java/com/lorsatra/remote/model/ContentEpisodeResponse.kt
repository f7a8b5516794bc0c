/*
 * Holds episode detail items with the PagingResponse under "next"; items reads from either the
 * "items" or the "episodes" key.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.content.episode.ContentEpisodeDetailResponse
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class ContentEpisodeResponse(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items", alternate = ["episodes"]) val items: List<ContentEpisodeDetailResponse>?,
)
