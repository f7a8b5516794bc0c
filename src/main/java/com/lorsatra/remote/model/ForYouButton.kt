/*
 * Gson-bound model of a button: type and text strings plus integer position and duration.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit position and duration, which then default to 0.
 */
data class ForYouButton(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String,
    @SerializedName("position") val position: Int = 0,
    @SerializedName("duration") val duration: Int = 0,
)
