/*
 * Builds the query and URL for fetching message change logs of one open or group channel. The URL
 * is fixed at construction from the channel flag and the encoded channel URL, while params is
 * rebuilt on each read from the resume point, reply type, payload filter options and poll details.
 */
package api.message.request

import app.message.filter.put
import app.json.Either
import party.request.put
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.message.ReplyType
import app.message.filter.MessagePayloadFilter
import endpoint.ApiEndpoint
import request.ApiRequest2
import transport.HttpClientType

internal class ChangeLogsRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val tokenOrTimestamp: Either<String?, Long>,
    val messagePayloadFilter: MessagePayloadFilter,
    val replyType: ReplyType,
    override val okHttpType: HttpClientType = HttpClientType.DEFAULT,
) : ApiRequest2 {
    /**
     * Logging stays on for every client type except BACK_SYNC.
     */
    override val logEnabled: Boolean = okHttpType != HttpClientType.BACK_SYNC

    override val params: Map<String, String> get() {
        return hashMapOf<String, String>().apply {
            // Only one resume key is sent: a Right timestamp as change_ts, or a Left token that
            // may be null and so goes through putIfNonNull.
            when (tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> this["change_ts"] = tokenOrTimestamp.value.toString()
            }
            this["include_reply_type"] = replyType.value
            this.put(messagePayloadFilter)
            this["include_poll_details"] = "true"
        }
    }

    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    } else {
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    }
}
