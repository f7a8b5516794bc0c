/*
 * Holds an episode's last-play progress as one integer, read by Gson.
 */
package com.lorsatra.remote.model.content.episode

import com.google.gson.annotations.SerializedName

data class EpisodePlayModel(
    @SerializedName("progress")
    val progress: Int
)
