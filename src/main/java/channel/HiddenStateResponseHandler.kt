/*
 * Records a successful hide request on a group channel and reports the outcome to an optional
 * CompletionHandler.
 */
package channel

import app.callback2.CompletionHandler
import app.json.Response2 as Response
import app.json.runOnThreadOption
import com.google.gson.JsonObject
import transport.ResultCallback

internal class HiddenStateResponseHandler(
    private val channel: GroupChannel,
    private val allowAutoUnhide: Boolean,
    private val resetCounts: Boolean,
    private val callback: CompletionHandler?
) : ResultCallback<Response<*>> {
    override fun onResult(response: Response<*>) {
        if (response is Response.Success<*>) {
            // The stored state comes from the allowAutoUnhide flag given to the handler, not from
            // the response body.
            channel.hiddenState = if (allowAutoUnhide) HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE else HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE

            // Unread counters are zeroed before the message offset is parsed from the JsonObject response
            // body.
            if (resetCounts) {
                channel.unreadMessageCount = 0
                channel.unreadMentionCount = 0
                // get() waits on the offset parse so the callback runs only after the parsed
                // offsets are applied.
                channel.parseMessageOffset(response.value as JsonObject).get()
            }

            callback.runOnThreadOption { it.onResult(null) }
        } else if (response is Response.Failure) {
            // On failure, the hidden state and unread counters keep their previous values.
            callback.runOnThreadOption { it.onResult(response.e) }
        }
    }
}
