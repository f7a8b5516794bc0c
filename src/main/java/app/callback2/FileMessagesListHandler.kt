package app.callback2

import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/**
 * Progress and results of sending several files in one message: progress per request, one
 * result per file message, and a final completion.
 */
interface FileMessagesListHandler : FileMessageHandler {
    fun onProgress(requestId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int)

    override fun onResult(message: FileMessage?, e: SendbirdException?)

    fun onResult(e: SendbirdException?)
}
