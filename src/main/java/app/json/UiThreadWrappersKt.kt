/*
 * Wraps file-message callbacks so that each call is forwarded through runOnThreadOption to the
 * original handler with the same arguments.
 */
package app.json

import app.callback2.FileMessageHandler
import app.callback2.FileMessagesListHandler
import app.callback2.MessageProgressHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

/**
 * ResultInvoker captures result and error so that they can be delivered when runOnThreadOption
 * invokes it.
 */
internal fun FileMessageHandler.wrapperForUiThread(): FileMessageHandler
        = FileMessageHandler { result, error -> runOnThreadOption(this, ResultInvoker(result, error)) }

// ProgressHandler.
internal fun MessageProgressHandler.wrapperForUiThread(): MessageProgressHandler {
    // The outer handler is saved in that because, inside the object expression, this would refer
    // to the wrapper, and forwarding to it would recurse.
    val that = this
    return object : MessageProgressHandler {
        override fun onProgress(bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
            runOnThreadOption(that) { it.onProgress(bytesSent, totalBytesSent, totalBytesToSend) }
        }

        override fun onResult(result: FileMessage?, error: SendbirdException?) {
            runOnThreadOption(that) { it.onResult(result, error) }
        }
    }
}

// ProgressHandler for List.
internal fun FileMessagesListHandler.wrapperForUiThread(): FileMessagesListHandler {
    val that = this
    return object : FileMessagesListHandler {
        /**
         * Progress callbacks are forwarded the same way as results, so they go through the same
         * path.
         */
        override fun onProgress(requestId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
            runOnThreadOption(that) { it.onProgress(requestId, bytesSent, totalBytesSent, totalBytesToSend) }
        }

        override fun onResult(result: FileMessage?, error: SendbirdException?) {
            runOnThreadOption(that) { it.onResult(result, error) }
        }

        /**
         * The error-only result overload is wrapped too, so no callback bypasses the wrapper.
         */
        override fun onResult(error: SendbirdException?) {
            runOnThreadOption(that) { it.onResult(error) }
        }
    }
}
