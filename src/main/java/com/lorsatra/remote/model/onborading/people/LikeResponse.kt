package com.lorsatra.remote.model.onborading.people

import com.lorsatra.remote.base.Item
import com.lorsatra.remote.model.PagingResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only likesCount is exposed; liked and the paging cursor stay inside Result.
 */
data class LikeResponse(
    @field:c_2("result")
    private val result: Result
) : Item() {
    val likesCount: Int get() = result.likesCount

    data class Result(
        @field:c_2("liked")
        val liked: Boolean = false,
        @field:c_2("likes_count")
        val likesCount: Int,
        @field:c_2("next")
        val pagingResponse: PagingResponse? = null
    )
}
