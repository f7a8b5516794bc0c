/*
 * Runs the suspending unfreeze call and reports its outcome to an RxJava SingleEmitter, signalling
 * success or the caught error, then cancels the scope it was given.
 */
package app.chat3

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class UnfreezeChannelCoroutine(private val chatManager: ChatRemoteDataSourceImpl, private val channelUrl: String, val callback: SingleEmitter<in Unit>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching { chatManager.party().unfreezeChannel(channelUrl) }
        // The emitter completes successfully if the call succeeded and signals the error otherwise
        if (result.isSuccess) {
            callback.onSuccess(Unit)
        }
        if (result.exceptionOrNull() != null) {
            callback.onError(result.exceptionOrNull()!!)
        }
        // The passed scope is cancelled after reporting, so it must be dedicated to this one call.
        scope.cancel()
    }

}
