package app.callback2

import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/** One result per sent file message, then a final completion. */
interface ExceptionAwareHandler {
    fun onResult(message: FileMessage?, e: SendbirdException?)

    fun onResult(e: SendbirdException?)
}
