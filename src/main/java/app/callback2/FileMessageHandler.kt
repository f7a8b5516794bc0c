package app.callback2

import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/** Result of sending or resending a file message. */
fun interface FileMessageHandler {
    fun onResult(message: FileMessage?, exception: SendbirdException?)
}
