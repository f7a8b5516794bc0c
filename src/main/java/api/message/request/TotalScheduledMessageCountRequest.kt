/*
 * Builds the query for counting scheduled messages, optionally narrowed by channel, message type
 * and status. Scalar filters go into params and the status list into paramsWithListValue, and the
 * URL takes no path arguments.
 */
package api.message.request

import app.json.putIf
import app.json.putIfNonNull
import app.message.params.TotalScheduledMessageCountParams
import channel.MessageTypeFilter
import endpoint.ApiEndpoint
import request.ApiRequest2
import scheduled.ScheduledStatus

internal class TotalScheduledMessageCountRequest(
    private val countParams: TotalScheduledMessageCountParams
) : ApiRequest2 {
    override val params: Map<String, String> get() {
        return mutableMapOf<String, String>().apply {
            putIfNonNull("channel_url", countParams.channelUrl)
            // message_type is left out when the filter is ALL.
            putIf(
                key = "message_type",
                value = countParams.messageTypeFilter.value,
                predicate = { countParams.messageTypeFilter != MessageTypeFilter.ALL }
            )
        }
    }

    override val paramsWithListValue: Map<String, Collection<String>> get() {
        return mutableMapOf<String, Collection<String>>().apply {
            // toSet drops duplicates before the statuses are mapped to their values, and a null
            // scheduledStatus gives null here, so no status list is passed on. For example, SENT
            // listed twice yields SENT's value once, followed by in_queue.
            val scheduledStatuses = countParams.scheduledStatus?.toSet()?.map { it.value }?.toMutableList()
            // Sent messages are also counted while still queued.
            if (countParams.scheduledStatus?.contains(ScheduledStatus.SENT) == true) {
                scheduledStatuses?.add("in_queue")
            }
            putIfNonNull("status", scheduledStatuses)
        }
    }

    override val isCurrentUserRequired: Boolean = false

    override val url: String
        get() = ApiEndpoint.SCHEDULED_MESSAGES_COUNT.publicUrl()
}
