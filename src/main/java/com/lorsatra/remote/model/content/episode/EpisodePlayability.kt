package com.lorsatra.remote.model.content.episode

import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.ContentUpcomingResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Playback state of an episode. lastPlay, sources and upcoming are nullable and may be missing, so
 * callers must handle null. The "free_viewable" key maps to freeviewable.
 */
data class EpisodePlayability(
    @JsonKey("duration")
    val duration: Int,
    @JsonKey("playable")
    val playable: Boolean,
    @JsonKey("downloadable")
    val downloadable: Boolean,
    @JsonKey("last_play")
    val lastPlay: EpisodePlayModel?,
    @JsonKey("sources")
    val sources: List<ContentSourceResponse>?,
    @JsonKey("upcoming")
    val upcoming: ContentUpcomingResponse?,
    @JsonKey("free_viewable")
    val freeviewable: Boolean,
)
