package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is mapped from the JSON key given in its c_2 annotation, so renaming the property
 * leaves the wire format unchanged.
 */
data class RatingActionResponse(
    @c_2("average")
    val average: Double,
)
