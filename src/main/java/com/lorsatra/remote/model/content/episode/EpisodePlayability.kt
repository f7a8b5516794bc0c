/*
 * Describes whether and how an episode can be played: its duration, play and download flags, and
 * free viewing. Last play, sources and upcoming data are optional, and Gson fills every field.
 */
package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.ContentUpcomingResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key free_viewable maps to freeviewable.
 */
data class EpisodePlayability(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("playable")
    val playable: Boolean,
    @SerializedName("downloadable")
    val downloadable: Boolean,
    @SerializedName("last_play")
    val lastPlay: EpisodePlayModel?,
    @SerializedName("sources")
    val sources: List<ContentSourceResponse>?,
    @SerializedName("upcoming")
    val upcoming: ContentUpcomingResponse?,
    @SerializedName("free_viewable")
    val freeviewable: Boolean,
)
