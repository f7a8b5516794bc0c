package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * Upcoming release info. dDay reads the day count of JSON "d_day"; "d_day_phrase" holds display
 * text, as "release_date_phrase" does, and is not read.
 */
data class ContentUpcomingResponse(
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("d_day") val dDay: Int,
    @SerializedName("release_date_phrase") val releaseDataPhrase: String?,
)
