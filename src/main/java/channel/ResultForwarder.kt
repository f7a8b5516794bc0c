/*
 * Wraps an optional FileMessageHandler so that a (message, error) file message result is passed on
 * unchanged through ThreadUtils.runOnThreadOption rather than called in place.
 */
package channel

import app.callback2.FileMessageHandler
import app.json.ThreadUtils
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

internal class ResultForwarder(private val handler: FileMessageHandler?, private val index: Int) : FileMessageHandler {
    override fun onResult(message: FileMessage?, e: SendbirdException?) {
        // Indexes 0 to 3 and every other value run the same forwarding call, so the handler
        // receives identical arguments whatever index the forwarder was built with.
        when (index) {
            0 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(message, e)
                }
            }
            1 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(message, e)
                }
            }
            2 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(message, e)
                }
            }
            3 -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(message, e)
                }
            }
            else -> {
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(message, e)
                }
            }
        }
    }
}
