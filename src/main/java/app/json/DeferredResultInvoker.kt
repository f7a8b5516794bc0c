/*
 * Passes a result and an error, held in mutable references, to the receiver's onResultForUiThread
 * when invoked. The task argument it is invoked with is ignored.
 */
package app.json

import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref

internal class DeferredResultInvoker(
        internal val receiver: ResultTask<Any?>,
        internal val resultRef: Ref.ObjectRef<Any?>,
        internal val errorRef: Ref.ObjectRef<SendbirdException?>
) : (ResultTask<Any?>) -> Unit {
    override fun invoke(task: ResultTask<Any?>) {
        receiver.onResultForUiThread(resultRef.element, errorRef.element)
    }
}
