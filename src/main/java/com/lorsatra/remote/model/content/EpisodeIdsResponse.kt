/*
 * Wraps the list of episode IDs that the JSON carries under episode_ids.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class EpisodeIdsResponse(@SerializedName("episode_ids") val ids: List<String>)
