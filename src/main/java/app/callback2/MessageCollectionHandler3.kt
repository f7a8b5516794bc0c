package app.callback2

import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns a list of messages. */
fun interface MessageCollectionHandler3 {
    fun onResult(messages: List<BaseMessage>?, e: SendbirdException?)
}
