package app.callback2

import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/** Result of loading a parent message and its threaded replies. */
fun interface ListCompletionHandler {
    fun onResult(parentMessage: BaseMessage?, threadedReplies: List<BaseMessage>?, e: SendbirdException?)
}
