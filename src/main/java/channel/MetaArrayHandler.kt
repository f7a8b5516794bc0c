package channel

import app.callback2.CompletionHandler2
import app.json.ThreadUtils
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Re-delivers the result of a message meta array change (create keys, add or delete values)
 * through ThreadUtils, passing the message and error unchanged, as [ResultForwarder] does for file
 * messages; every index behaves the same.
 */
internal class MetaArrayHandler(private val handler: CompletionHandler2?, private val index: Int) : CompletionHandler2 {
    override fun onResult(message: BaseMessage?, e: SendbirdException?) {
        ThreadUtils.runOnThreadOption(handler) {
            it.onResult(message, e)
        }
    }
}
