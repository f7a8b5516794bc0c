package channel

import app.callback2.MessageCollectionHandler3
import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Stores a list of messages with an optional error and forwards the pair as is to the
 * MessageCollectionHandler3 it is invoked with.
 */
class ListErrorForwarder(
    private val items: List<BaseMessage>,
    private val error: SendbirdException?
) : (MessageCollectionHandler3) -> Unit {
    override fun invoke(handler: MessageCollectionHandler3) {
        handler.onResult(this.items, this.error)
    }
}
