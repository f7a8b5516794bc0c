package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.Meta
import com.google.gson.annotations.SerializedName as c_2

/**
 * Result is non-null and expected in the response, while meta may be absent.
 */
data class ListContentsResponse(
    @c_2("meta")
    val meta: Meta?,
    @c_2("result")
    val result: ListContentsResult,
)
