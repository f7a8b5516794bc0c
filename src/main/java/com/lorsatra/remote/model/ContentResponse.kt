package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.Meta
import com.google.gson.annotations.SerializedName as c_2

/**
 * A list of contents (a browse footer's detail); result or its items may be absent.
 */
data class ContentResponse(
    @c_2("meta")
    val meta: Meta?,
    @c_2("result")
    val result: Result?,
) {
    data class Result(
        @c_2("items") val items: List<ContentItem>?,
    )
}
