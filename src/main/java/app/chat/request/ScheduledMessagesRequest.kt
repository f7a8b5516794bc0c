/*
 * Describes the API call that lists scheduled messages and turns the constructor values into query
 * parameters. params holds the single-valued fields and paramsWithListValue holds the status list.
 * Each read of either builds a fresh LinkedHashMap, which keeps insertion order.
 */
package app.chat.request

import app.json.MapUtils
import channel.MessageTypeFilter
import endpoint.ApiEndpoint
import request.ApiRequest2
import scheduled.ScheduledStatus
import scheduled2.ScheduledMessageListQuery

internal class ScheduledMessagesRequest(
    val channelUrl: String?,
    val token: String,
    val limit: Int,
    val order: ScheduledMessageListQuery.ScheduledMessageOrder,
    val reverse: Boolean,
    val status: List<ScheduledStatus>?,
    val messageTypeFilter: MessageTypeFilter,
) : ApiRequest2 {
    override val url: String = ApiEndpoint.SCHEDULED_MESSAGES.publicUrl()

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() {
            val hashMap: MutableMap<String, String> = LinkedHashMap()
            MapUtils.putIfNonNull(hashMap, "channel_url", this.channelUrl)
            // An empty token is left out rather than sent blank.
            if (this.token.isNotEmpty()) {
                hashMap.put("token", this.token)
            }
            hashMap.put("limit", this.limit.toString())
            hashMap.put("order", this.order.value)
            hashMap.put("reverse", this.reverse.toString())
            // message_type is sent only for filters other than ALL, compared by identity.
            MapUtils.putIf(hashMap, "message_type", this.messageTypeFilter.value,
                { this.messageTypeFilter !== MessageTypeFilter.ALL })
            return hashMap
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            val hashMap: MutableMap<String, Collection<String>> = LinkedHashMap()
            var params: MutableList<String>? = null
            // toSet drops duplicates: for example, [SENT, SENT] becomes one SENT value plus the
            // in_queue entry appended below. A null status leaves the key out, while an empty list
            // is still sent as an empty collection.
            status?.let { status ->
                status.toSet().let { status ->
                    params = status.map { it.value }.toMutableList()
                }
            }
            status?.contains(ScheduledStatus.SENT)?.let {
                if (it) params?.add("in_queue")
            }
            MapUtils.putIfNonNull(hashMap, "status", params)
            return hashMap
        }
}
