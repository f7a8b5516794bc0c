package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * Upcoming release info. dDay reads JSON "d_day_phrase" or, failing that, "d_day".
 */
data class ContentUpcomingResponse(
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName(value = "d_day_phrase", alternate = ["d_day"]) val dDay: Int,
    @SerializedName("release_date_phrase") val releaseDataPhrase: String?,
)
