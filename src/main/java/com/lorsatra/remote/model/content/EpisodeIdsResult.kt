/*
 * Holds the episode IDs read from the JSON "episode_ids" array.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class EpisodeIdsResult(
    @SerializedName("episode_ids") val ids: List<String>
)
