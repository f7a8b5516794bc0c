/*
 * Reads a page of onboarding rating cells whose JSON result object nests the items and the
 * next-page link.
 */
package com.lorsatra.remote.model.onborading

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class ContentRatingListResponse(
    @SerializedName("result")
    private val result: Result
): BaseResponse() {

    /**
     * Both getters read through the private result, so callers never touch Result; each is null
     * when its key is absent.
     */
    val itemList: List<ContentRatingCellResponse>?
        get() = result.itemList

    val next: PagingResponse?
        get() = result.pagingResponse

    data class Result(
        @SerializedName("next")
        val pagingResponse: PagingResponse?,
        @SerializedName("items")
        val itemList: List<ContentRatingCellResponse>?
    )
}
