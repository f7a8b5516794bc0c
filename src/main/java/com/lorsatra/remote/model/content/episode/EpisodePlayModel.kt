package com.lorsatra.remote.model.content.episode

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the "progress" value of the episode's last play; the unit is not stated here.
 */
data class EpisodePlayModel(
    @JsonKey("progress")
    val progress: Int
)
