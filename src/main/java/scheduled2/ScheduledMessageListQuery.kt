/*
 * Pages through scheduled messages from the server, one request per next() call. next() checks the
 * loading and hasNext flags, then sends a request carrying the stored page token and the filters
 * taken from the params. handleResponse stores the returned token, turns each returned entry into
 * a message and passes the list to the handler. The isLoading flag rejects overlapping calls until
 * a response arrives, and an empty or missing "next" token ends paging.
 */
package scheduled2

import app.callback2.MessageCollectionHandler3
import app.channel2.ChannelManager
import app.json.Response2
import app.json.ThreadUtils
import app.json.getOrNull as getAs
import app.json.mapNotNullUnJson
import app.json.messageBuilder
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.ScheduledMessageListQueryParams
import app.chat.request.ScheduledMessagesRequest as ScheduledMessageListRequest
import channel.ChannelType
import channel.MessageTypeFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logging2.Logger2
import scheduled.ScheduledStatus

internal class ScheduledMessageListQuery(
    private val context: AppContext,
    private val channelManager: ChannelManager,
    params: ScheduledMessageListQueryParams
) {

    enum class ScheduledMessageOrder(val value: String) {
        CREATED_AT("created_at"),
        SCHEDULED_AT("scheduled_at");

        companion object {
            /**
             * Matches the wire value without regard to case and falls back to CREATED_AT for null
             * or unknown input, so "Scheduled_At" gives SCHEDULED_AT while "foo" gives CREATED_AT.
             */
            internal fun from(value: String?): ScheduledMessageOrder =
                values().firstOrNull {
                    it.value.equals(value, ignoreCase = true)
                } ?: CREATED_AT
        }
    }

    val channelUrl: String? = params.channelUrl
    private val _scheduledStatus: List<ScheduledStatus>? = params.scheduledStatus

    // Callers get a copy of the status list.
    val scheduledStatus: List<ScheduledStatus>?
        get() = _scheduledStatus?.toList()
    val messageTypeFilter: MessageTypeFilter = params.messageTypeFilter
    val order: ScheduledMessageOrder = params.order
    val reverse: Boolean = params.reverse
    val limit: Int = params.limit

    /**
     * Empty at the start so the first request asks for the first page; after each success it is
     * replaced by the server's "next" value.
     */
    private var pageToken: String = ""

    /**
     * The accessors are synchronized because the flag is read in next() and written in
     * handleResponse, which runs from the request callback.
     */
    @get:Synchronized
    @set:Synchronized
    var isLoading: Boolean = false
        private set
    /**
     * Becomes false only when a successful response has no usable token; a failed request leaves
     * it unchanged.
     */
    var hasNext: Boolean = true
        private set

    @Synchronized
    fun next(handler: MessageCollectionHandler3?) {
        // A call made while a request is still pending gets an error result and sends nothing.
        if (isLoading) {
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(
                    null,
                    SendbirdException(
                        "Query in progress.",
                        800170
                    )
                )
            }
        } else if (!hasNext) {
            // Once paging has ended, each call gets an empty list with no error and no network
            // request.
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(emptyList(), null)
            }
        } else {
            // Set before sending, so a call that arrives before the response is rejected instead
            // of requesting the same token twice.
            isLoading = true
            context.requestQueue.send(
                ScheduledMessageListRequest(
                    channelUrl = channelUrl,
                    token = pageToken,
                    limit = limit,
                    order = order,
                    reverse = reverse,
                    status = scheduledStatus,
                    messageTypeFilter = messageTypeFilter
                ),
                handler = { response ->
                    handleResponse(handler, response)
                }
            )
        }
    }

    internal fun handleResponse(handler: MessageCollectionHandler3?, response: Response2<JsonObject>) {
        when (response) {
            is Response2.Success -> {
                val result = response.value as JsonObject?

                pageToken = if (result != null && result.has("next")) {
                    result.getAs<String>("next") ?: ""
                } else {
                    ""
                }

                if (pageToken.isEmpty()) {
                    hasNext = false
                }
                val jsonArray = if (result!!.has("scheduled_messages")) {
                    result.getAs<JsonArray>("scheduled_messages")
                } else {
                    null
                }
                val jsonMessageSet =
                    jsonArray?.mapNotNullUnJson(JsonObject::class.java) ?: emptyList<JsonObject>()
                // Each entry is built as a GROUP channel message using its own channel_url. An
                // entry that lacks that field, or that fails to parse, is logged and dropped, so a
                // page can hold fewer messages than the server sent.
                val messageList = jsonMessageSet.mapNotNull {
                    try {
                        val obj = it.asJsonObject
                        val thisChannelUrl = if (obj.has("channel_url")) {
                            obj.getAs<String>("channel_url")
                        } else {
                            null
                        }
                        if (thisChannelUrl != null) {
                            BaseMessage.createMessage(
                                context,
                                channelManager,
                                it,
                                thisChannelUrl,
                                ChannelType.GROUP
                            )
                        } else {
                            throw SendbirdMalformedDataException(
                                messageBuilder(
                                    String::class.java.simpleName, "channel_url", obj
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                }

                // Cleared before the handler runs, so the handler can call next() at once for the
                // following page.
                isLoading = false
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(messageList, null)
                }
            }
            is Response2.Failure -> {
                // The page token is not changed here, so a later next() asks for the same page
                // again.
                isLoading = false
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(null, response.e)
                }
            }
        }
    }
}
