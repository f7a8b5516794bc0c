package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * Each property is mapped from the JSON key given in its SerializedName annotation, so renaming the property
 * leaves the wire format unchanged.
 */
data class RatingActionResponse(
    @SerializedName("average")
    val average: Double,
)
