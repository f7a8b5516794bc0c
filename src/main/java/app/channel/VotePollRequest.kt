/*
 * Builds the VOTE command for a poll. It uses a freshly generated request id, and the whole body
 * is assembled once in the constructor.
 */
package app.channel

import app.json.ThreadUtils
import channel.ChannelType
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import request.CommandType

internal class VotePollRequest(
    pollId: Long,
    votedPollOptionIds: List<Long>,
    channelType: ChannelType,
    channelUrl: String
) :
    BaseCommand(CommandType.VOTE, ThreadUtils.generateRequestId()) {
    override val body: JsonObject

    init {
        val body = JsonObject()
        body.addProperty("poll_id", pollId)
        body.addProperty("channel_type", channelType.value)
        body.addProperty("channel_url", channelUrl)

        // Option ids are copied in list order, so [3, 7] becomes [3,7], and an empty list sends an
        // empty option_ids array.
        val options = JsonArray()
        for (pollOptionId: Long in votedPollOptionIds) {
            options.add(pollOptionId)
        }

        body.add("option_ids", options)

        // The property is set only here, so every read of body returns this same object.
        this.body = body
    }
}
