/*
 * Gson-mapped listing response whose optional result wraps a list of sales sources and a list of
 * content entries.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class SalesContentListResponse(
    @SerializedName("result")
    val result: Result?
) {

    /**
     * Either list is null when its JSON key is missing.
     */
    data class Result(
        @SerializedName("items")
        val items: List<SalesSourceResponse>?,
        @SerializedName("contents")
        val contents: List<SalesContentResponse>?,
    )

}
