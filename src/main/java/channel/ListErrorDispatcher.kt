package channel

import app.callback2.MessageCollectionHandler3
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Holds a message list and a nullable error, and when invoked passes both unchanged to a
 * MessageCollectionHandler3's onResult.
 */
class ListErrorDispatcher(
    private val items: List<BaseMessage>,
    private val error: SendbirdException?
) : (MessageCollectionHandler3) -> Unit {
    override fun invoke(it: MessageCollectionHandler3) {
        it.onResult(this.items, this.error)
    }
}
