package app.callback2

import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/** Upload progress of a file message, then its result. */
interface MessageProgressHandler : FileMessageHandler {
    fun onProgress(bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int)

    override fun onResult(message: FileMessage?, e: SendbirdException?)
}
