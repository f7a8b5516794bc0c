package channel

import app.callback2.ReactionHandler
import app.message.ReactionEvent
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException

/**
 * Re-delivers the result of adding (index 0) or deleting (index 1) a reaction through
 * ThreadUtils, passing the event and error unchanged, as [ResultForwarder] does for file messages.
 */
internal class ReactionResultForwarder(private val handler: ReactionHandler?, private val index: Int) : ReactionHandler {
    override fun onResult(reactionEvent: ReactionEvent?, e: SendbirdException?) {
        ThreadUtils.runOnThreadOption(handler) {
            it.onResult(reactionEvent, e)
        }
    }
}
