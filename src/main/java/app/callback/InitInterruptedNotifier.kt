/*
 * Singleton that fails an InitCallback with a new SendbirdException wrapping an
 * IllegalStateException, which says that a consecutive init call interrupted the current one.
 */
package app.callback

import app.callback2.InitCallback
import com.sendbird.android.exception.SendbirdException

object InitInterruptedNotifier : (InitCallback) -> Unit {
    override fun invoke(it: InitCallback) {
        it.onInitFailed(
            SendbirdException(
                IllegalStateException("ChatMainExecutor is disabled. Current init process interrupted from consecutive SendbirdChat.init() call."),
                800100
            )
        )
    }
}
