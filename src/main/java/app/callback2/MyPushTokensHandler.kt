package app.callback2

import app.push.PushTokenType
import com.sendbird.android.exception.SendbirdException

/** Result of one page of the user's push tokens. */
fun interface MyPushTokensHandler {
    fun onResult(
        pushTokens: List<String>?,
        pushTokenType: PushTokenType?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    )
}
