package channel

import app.callback2.FileMessagesListHandler
import app.json.ThreadUtils
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

// Relays progress and results to the wrapped handler on the thread that handler is set to run on.
internal class ThreadedProgressCallback(private val handler: FileMessagesListHandler) :
    FileMessagesListHandler {
    /**
     * Progress values are copied into a task so they are fixed when the update is queued.
     */
    override fun onProgress(key: String?, current: Int, sent: Int, total: Int) {
        ThreadUtils.runOnThreadOption(
            handler,
            ProgressDeliveryTask(key, current, sent, total)
        )
    }

    /**
     * Error-only results follow the same thread routing as progress updates.
     */
    override fun onResult(error: SendbirdException?) {
        ThreadUtils.runOnThreadOption(
            handler,
            ErrorProgressDeliveryTask(error)
        )
    }

    /**
     * Final results go through the same routing, so they reach the handler on its thread like
     * progress updates.
     */
    override fun onResult(result: FileMessage?, error: SendbirdException?) {
        ThreadUtils.runOnThreadOption(
            handler,
            ResultProgressDeliveryTask(result, error)
        )
    }
}
