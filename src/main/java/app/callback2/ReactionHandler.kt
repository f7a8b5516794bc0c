package app.callback2

import app.message.ReactionEvent
import com.sendbird.android.exception.SendbirdException

/** Result of adding or deleting a reaction. */
fun interface ReactionHandler {
    fun onResult(reactionEvent: ReactionEvent?, e: SendbirdException?)
}
