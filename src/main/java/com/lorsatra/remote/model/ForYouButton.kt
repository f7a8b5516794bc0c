package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for a button; position and duration default to zero.
 */
data class ForYouButton(
    @c_2("type") val type: String,
    @c_2("text") val text: String,
    @c_2("position") val position: Int = 0,
    @c_2("duration") val duration: Int = 0,
)
