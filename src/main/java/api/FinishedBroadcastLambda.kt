/*
 * Passes the sync type, the runner and the error currently held in the shared reference to each
 * listener's finished callback.
 */
package api

import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref

internal class FinishedBroadcastLambda(
    private val syncType: Int,
    private val runner: MessageSyncRunner,
    private val lastError: Ref.ObjectRef<SendbirdException?>
) : (MessageSyncManager.MessageSyncListener) -> Unit {
    override fun invoke(it: MessageSyncManager.MessageSyncListener) {
        // The reference is read at call time, so every listener sees its latest value.
        it.finished(syncType, runner, lastError.element)
    }
}
