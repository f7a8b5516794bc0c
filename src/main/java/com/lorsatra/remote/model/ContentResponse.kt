package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.Meta
import com.google.gson.annotations.SerializedName

/**
 * A list of contents (a browse footer's detail); result or its items may be absent.
 */
data class ContentResponse(
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("result")
    val result: Result?,
) {
    data class Result(
        @SerializedName("items") val items: List<ContentItem>?,
    )
}
