/*
 * Bundles a channel URL, timestamp and participant count with their source JSON.
 */
package app.channel

import com.google.gson.JsonObject

data class OpenChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val ts: Long,
    val participantCount: Int
)
