/*
 * Reacts to the server's reply to a leave or enter request for one channel record, with mode 0
 * meaning leave and any other value meaning enter. A successful leave drops the URL from the
 * shared entered set, copies any participant_count from the reply onto the record, then schedules
 * EmptyVoidForwarder on the callback. A successful enter adds the URL to that set and chains a
 * refresh, giving the callback to ErrorResultRouter rather than answering it here. Failures in
 * either mode reach the callback through a notifier wrapping the failed response.
 */
package channel

import app.callback.ErrorResultRouter
import app.callback2.CompletionHandler3
import app.channel.ReceiveSBCommand
import app.json.Response2
import app.json.ThreadUtils
import app.json.getOrNull as extract
import channel.OpenChannel as ChannelRecord
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import transport.ResultCallback

internal class ChannelRefreshCallback(
        private val channel: ChannelRecord,
        private val callback: CompletionHandler3?,
        private val mode: Int

) : ResultCallback<Response2<*>> {
    override fun onResult(response: Response2<*>) {
        // mode 0 handles leaving the channel, any other mode handles entering it
        when (mode) {
            0 -> {
                if (response is Response2.Success) {
                    // The URL leaves the entered set before the count is read, so an unreadable
                    // count never keeps the channel marked as entered.
                    ChannelRecord.removeChannelFromEntered(channel.url)
                    (response.value as ReceiveSBCommand).json.let { json ->
                        var newCount: Int? = null
                        // Any exception while reading the count is logged and swallowed, leaving
                        // newCount null.
                        try {
                            if (json.has("participant_count")) {
                                val element = json["participant_count"]
                                when {
                                    element is JsonPrimitive -> newCount = json.extract<Int>("participant_count")
                                    element is JsonObject -> newCount = json["participant_count"] as Int
                                    element is JsonArray -> newCount = json["participant_count"] as Int
                                }
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                        }

                        // With no readable count the record keeps its previous participant count.
                        newCount?.let { channel.setParticipantCount(it) }
                    }

                    ThreadUtils.runOnThreadOption(callback, EmptyVoidForwarder)
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(callback, SuccessTokenNotifier(response))
                }
            }

            else -> {
                if (response is Response2.Success) {
                    ChannelRecord.addChannelToEntered(channel.url)
                    channel.refresh(ErrorResultRouter(callback, 25))
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(callback, SuccessTokenDispatcher(response))
                }
            }
        }
    }
}
