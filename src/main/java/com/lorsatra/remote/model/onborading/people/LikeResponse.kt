/*
 * Maps a JSON "result" object with like state, likes count and optional "next" paging, exposing
 * only the count.
 */
package com.lorsatra.remote.model.onborading.people

import com.lorsatra.remote.base.Item
import com.lorsatra.remote.model.PagingResponse
import com.google.gson.annotations.SerializedName

data class LikeResponse(
    @field:SerializedName("result")
    private val result: Result
) : Item() {
    val likesCount: Int get() = result.likesCount

    /**
     * Constructing needs only likesCount; liked defaults to false, next to null.
     */
    data class Result(
        @field:SerializedName("liked")
        val liked: Boolean = false,
        @field:SerializedName("likes_count")
        val likesCount: Int,
        @field:SerializedName("next")
        val pagingResponse: PagingResponse? = null
    )
}
