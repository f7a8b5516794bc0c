package app.callback2

import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException

/** Result of sending, updating or translating a user message. */
fun interface FeedChannelHandler2 {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}
