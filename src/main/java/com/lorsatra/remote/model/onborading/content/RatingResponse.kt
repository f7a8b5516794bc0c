package com.lorsatra.remote.model.onborading.content

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as c_2
import com.lorsatra.remote.model.PagingResponse

/**
 * Counts and rating come from the "result" object; domain is null whenever the inherited meta is
 * null.
 */
data class RatingResponse(
    @field:c_2("result")
    private val result: Result
) : BaseResponse() {
    val domain: String? get() = meta?.domain
    val rating: Float get() = result.rating
    val ratingsCount: Int get() = result.ratingsCount

    data class Result(
        @field:c_2("rating")
        val rating: Float = 0f,
        @field:c_2("ratings_count")
        val ratingsCount: Int,
        @field:c_2("next")
        val pagingResponse: PagingResponse? = null
    )
}
