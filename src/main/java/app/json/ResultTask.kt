/*
 * Base for background work whose outcome goes to onResultForUiThread. The callable runs call(),
 * captures its value or a SendbirdException, and passes both to runOnThreadOption through a
 * DeferredResultInvoker.
 */
package app.json

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal abstract class ResultTask<T>: Callable<T> {
    // Runs the task and hands its result or error to onResultForUiThread.
    @Suppress("UNCHECKED_CAST")
    val callable: Callable<T> = Callable {
        val resultRef = Ref.ObjectRef<Any?>()
        val errorRef = Ref.ObjectRef<SendbirdException?>()
        try {
            resultRef.element = call()
        } catch (e: SendbirdException) {
            errorRef.element = e
        }
        val task = this as ResultTask<Any?>
        runOnThreadOption(task, DeferredResultInvoker(task, resultRef, errorRef))
        resultRef.element as T
    }

    internal abstract fun onResultForUiThread(result: T?, error: SendbirdException?)
}
