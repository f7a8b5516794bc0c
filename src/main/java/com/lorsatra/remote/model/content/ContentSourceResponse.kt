/*
 * Describes one content source parsed from JSON: its name, stream data, age rating, upcoming
 * release and capability flags.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * The descriptive fields are nullable and nest ContentSourceNameResponse and
 * ContentUpcomingResponse, while the three flags downloadable, playable and partyable are non-null
 * booleans.
 */
data class ContentSourceResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: ContentSourceNameResponse?,
    @SerializedName("stream_spec") val streamSpec: List<String>?,
    @SerializedName("stream_thumbnail") val streamThumbnail: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("age_rating") val ageRating: AgeRatingResponse?,
    @SerializedName("upcoming") val upcoming: ContentUpcomingResponse?,
    @SerializedName("downloadable") val downloadable: Boolean,
    @SerializedName("playable") val playable: Boolean,
    @SerializedName("partyable") val partyable: Boolean,
)
