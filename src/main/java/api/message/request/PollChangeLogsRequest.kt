/*
 * Builds the query and URL for fetching poll change logs of an open or group channel, resuming
 * from a token or a timestamp and capped by limit. The URL is chosen once at construction, while
 * params is rebuilt on each read.
 */
package api.message.request

import app.json.Either
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

internal class PollChangeLogsRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val tokenOrTimestamp: Either<String?, Long>,
    private val limit: Int = 100
) : ApiRequest2 {
    override val params: Map<String, String> get() {
        return hashMapOf<String, String>().apply {
            when (tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> this["change_ts"] = tokenOrTimestamp.value.toString()
            }
            // limit defaults to 100 and is sent as a decimal string.
            this["limit"] = limit.toString()
        }
    }

    override val isCurrentUserRequired: Boolean = false

    override val url: String = if (isOpenChannel) {
        ApiEndpoint.OPENCHANNELS_POLLS_CHANGELOG.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    } else {
        ApiEndpoint.GROUPCHANNELS_POLLS_CHANGELOG.publicUrl()
            .format(channelUrl.urlEncodeUtf8())
    }
}
