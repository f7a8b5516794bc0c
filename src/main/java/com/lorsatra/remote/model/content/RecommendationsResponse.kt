/*
 * Holds a predicted rating with the reasons behind it, all nullable as decoded from JSON.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class RecommendationsResponse(
    @SerializedName("predicted_rating")
    val predictedRating: Double?,
    @SerializedName("reasons")
    val reasons: List<Reason>?,
) {
    /**
     * One reason, pairing an icon string with text.
     */
    data class Reason(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("text")
        val text: String?,
    )
}
