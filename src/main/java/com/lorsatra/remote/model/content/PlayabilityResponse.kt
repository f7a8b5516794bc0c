/*
 * Holds the server's playability answer for one content item, read by Gson, which matches each
 * property to the JSON key in its SerializedName annotation, so renaming a property keeps the wire
 * format. Nested objects and lists are nullable and stay null when their key is absent.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * The Boolean flags and non-null types give no protection against a missing key: a payload without
 * one of these flags yields false.
 */
data class PlayabilityResponse(
    @SerializedName("in_service")
    val inService: Boolean,
    @SerializedName("previewable")
    val isPreviewable: Boolean,
    @SerializedName("downloadable")
    val downloadable: Boolean,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("last_play")
    val lastPlay: PlayModelResponse?,
    @SerializedName("quick_play")
    val quickPlay: QuickPlayResponse?,
    @SerializedName("stream_spec")
    val streamSpec: List<String>?,
    @SerializedName("sources")
    val sources: List<ContentSourceResponse>?,
    @SerializedName("age_rating")
    val ageRating: AgeRatingResponse?,
    @SerializedName("upcoming")
    val upcoming: ContentUpcomingResponse?,
    @SerializedName("playable")
    val playable: Boolean,
    @SerializedName("partyable")
    val partyable: Boolean,
    @SerializedName("free_viewable")
    val freeViewable: Boolean,
    @SerializedName("has_any_purchased")
    val hasAnyPurchased: Boolean
)
