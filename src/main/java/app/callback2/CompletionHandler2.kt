package app.callback2

import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/** Result of a call that returns one message (get, copy, update). */
fun interface CompletionHandler2 {
    fun onResult(message: BaseMessage?, e: SendbirdException?)
}
