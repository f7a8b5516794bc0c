/*
 * Holds a reaction event and an exception and passes both, in that order, to a ReactionHandler.
 */
package channel

import app.callback2.ReactionHandler
import app.message.ReactionEvent
import com.sendbird.android.exception.SendbirdException

internal class ErrorNotifier3(val listener: ReactionEvent, val exception: SendbirdException) : (ReactionHandler) -> Unit {

    override fun invoke(handler: ReactionHandler) {
        handler.onResult(listener, exception)
    }

}
