package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable; callers must handle a response with no prediction or no reasons.
 */
data class RecommendationsResponse(
    @c_2("predicted_rating")
    val predictedRating: Double?,
    @c_2("reasons")
    val reasons: List<Reason>?,
) {
    /**
     * Icon and text may each be missing independently.
     */
    data class Reason(
        @c_2("icon")
        val icon: String?,
        @c_2("text")
        val text: String?,
    )
}
