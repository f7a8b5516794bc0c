/*
 * Pairs a result string with an aggregation; Gson does not check non-null types.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class EpisodeSalesDetailResponse(
    @SerializedName("result") val result: String,
    @SerializedName("aggregation") val aggregation: AggregationResponse
)
