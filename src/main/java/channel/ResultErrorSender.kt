/*
 * Delivers a stored reaction event and error, either possibly null, to a handler.
 */
package channel

import app.callback2.ReactionHandler
import app.message.ReactionEvent
import com.sendbird.android.exception.SendbirdException

internal class ResultErrorSender(
    private val callback: ReactionEvent?,
    private val error: SendbirdException?
) : (ReactionHandler) -> Unit {
    override fun invoke(callback: ReactionHandler) {
        // this.callback reads the stored event, since the parameter of the same name shadows the
        // property.
        callback.onResult(this.callback, error)
    }
}
