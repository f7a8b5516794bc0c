/*
 * Bundles a raw JSON object, a channel URL and a Long ts.
 */
package app.channel

import com.google.gson.JsonObject

data class GroupChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val ts: Long,
)
