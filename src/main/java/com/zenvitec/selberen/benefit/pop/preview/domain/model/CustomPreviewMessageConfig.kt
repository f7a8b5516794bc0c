/*
 * Describes a preview message configuration that Gson reads from JSON. Because every parameter has
 * a default, Kotlin gives the class a no-argument constructor, so any key missing from the JSON
 * keeps its default here.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Dates and hour-minute times stay raw strings that this class never parses or checks, and iconUrl
 * alone falls back to null.
 */
@Keep
data class CustomPreviewMessageConfig(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("unit_id")
    val unitId: Long = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("landing_url")
    val landingUrl: String = "",

    @SerializedName("start_hour_minute")
    val startTime: String = "",

    @SerializedName("end_hour_minute")
    val endTime: String = "",

    @SerializedName("start_date")
    val startDate: String = "",

    @SerializedName("end_date")
    val endDate: String = "",

    @SerializedName("icon")
    val iconUrl: String? = null,

    @SerializedName("dipu")
    val dipu: Long = 3,

    @SerializedName("tipu")
    val tipu: Long = 5,

    @SerializedName("dcpu")
    val dcpu: Long = 3,

    @SerializedName("tcpu")
    val tcpu: Long = 5,
)
