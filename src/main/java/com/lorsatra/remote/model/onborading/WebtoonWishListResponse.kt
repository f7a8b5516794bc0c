/*
 * Unwraps the paged list response: the JSON "result" object is parsed into Result, and the getters
 * expose its items and next-page cursor directly.
 */
package com.lorsatra.remote.model.onborading

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class WebtoonWishListResponse(@SerializedName("result") private val result: Result) : BaseResponse() {

    /**
     * Reads through to result on each access and is null when "items" is absent.
     */
    val itemList: List<WebtoonWishCellResponse>? get() = result.itemList
    val next: PagingResponse? get() = result.pagingResponse

    data class Result(
        @SerializedName("next") val pagingResponse: PagingResponse?,
        @SerializedName("items") val itemList: List<WebtoonWishCellResponse>?
    )
}
