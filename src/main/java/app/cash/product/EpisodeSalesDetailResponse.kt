package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the other responses here, both fields are non-null.
 */
data class EpisodeSalesDetailResponse(
    @c_2("result") val result: String,
    @c_2("aggregation") val aggregation: AggregationResponse
)
