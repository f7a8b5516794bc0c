package channel

import app.callback2.ExceptionAwareHandler
import app.json.ThreadUtils
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException

// Relays every result to the wrapped handler on the thread that handler is set to run on.
internal class ThreadedResultCallback(val handler: ExceptionAwareHandler) :
    ExceptionAwareHandler {
    /**
     * Each result is wrapped in a task so the wrapped handler receives it on its own thread.
     */
    override fun onResult(error: SendbirdException?) {
        ThreadUtils.runOnThreadOption(
            handler,
            ErrorDeliveryTask(error)
        )
    }

    /**
     * The result and error travel together in one task, so they are never split across threads.
     */
    override fun onResult(result: FileMessage?, error: SendbirdException?) {
        ThreadUtils.runOnThreadOption(
            handler,
            ResultDeliveryTask(result, error)
        )
    }
}
