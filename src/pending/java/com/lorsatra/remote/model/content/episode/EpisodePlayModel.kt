package com.lorsatra.remote.model.content.episode

import serialization.JsonKey

/**
 * Wraps the "progress" value of the episode's last play; the unit is not stated here.
 */
data class EpisodePlayModel(
    @JsonKey("progress")
    val progress: Int
)
