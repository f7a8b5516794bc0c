/*
 * Turns a JSON response into a Poll bound to the owning channel's context and reports it, or the
 * failure's exception, to a CompletionHandler as a (poll, error) pair. Both outcomes are delivered
 * through ThreadUtils.runOnThreadOption.
 */
package channel

import app.callback2.CompletionHandler
import app.json.Response2
import app.json.ThreadUtils
import com.google.gson.JsonObject
import poll2.Poll
import transport.ResultCallback

internal class ChannelCreatedHandler(
    private val owner: BaseChannel,
    private val handler: CompletionHandler,
    private val index: Int
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        // Index 0 and every other value build the Poll and report it the same way, so editing only
        // one branch would make results differ by index.
        when (index) {
            0 -> {
                // A response that is neither Success nor Failure matches no branch, and the
                // handler is then never called.
                if (response is Response2.Success) {
                    val poll = Poll.newInstance(
                        owner.context,
                        response.value
                    )
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(poll, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
            else -> {
                if (response is Response2.Success) {
                    val poll = Poll.newInstance(
                        owner.context,
                        response.value
                    )
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(poll, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
        }
    }
}
