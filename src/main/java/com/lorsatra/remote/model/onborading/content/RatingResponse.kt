/*
 * Maps a JSON "result" object with rating, ratings count and optional "next" paging, exposing
 * rating, count and inherited meta domain as flat properties.
 */
package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class RatingResponse(
    @field:SerializedName("result")
    private val result: Result
) : BaseResponse() {
    val domain: String? get() = meta?.domain
    val rating: Float get() = result.rating
    val ratingsCount: Int get() = result.ratingsCount

    /**
     * Constructing needs only ratingsCount; rating defaults to 0f and next to null.
     */
    data class Result(
        @field:SerializedName("rating")
        val rating: Float = 0f,
        @field:SerializedName("ratings_count")
        val ratingsCount: Int,
        @field:SerializedName("next")
        val pagingResponse: PagingResponse? = null
    )
}
