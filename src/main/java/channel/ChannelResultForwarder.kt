/*
 * Wraps a CompletionHandler so that a (poll, error) result is passed on unchanged through
 * ThreadUtils.runOnThreadOption instead of being called directly.
 */
package channel

import app.callback2.CompletionHandler
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException
import poll2.Poll

internal class ChannelResultForwarder(private val handler: CompletionHandler, private val index: Int) : CompletionHandler {
    override fun onResult(poll: Poll?, e: SendbirdException?) {
        // Indexes 0, 1, 2 and any other value all forward the same poll and exception, so the
        // index does not change what the handler receives.
        when (index) {
            0 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(poll, e)
                }
            }
            1 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(poll, e)
                }
            }
            2 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(poll, e)
                }
            }
            else -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(poll, e)
                }
            }
        }
    }
}
