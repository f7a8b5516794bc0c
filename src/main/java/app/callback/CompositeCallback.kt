/*
 * Implements one CompletionHandler3 whose behaviour is chosen by kind. Kind 0 ignores the incoming
 * error, sets CacheClearCallbacks.initFailed and posts the stored throwable to an InitCallback.
 * Kind 1 hands the result back to a waiting thread through a shared reference and a latch. Any
 * other kind passes the result to DeliveryTracker with a string key and a listener.
 */
package app.callback

import app.callback2.CompletionHandler3
import app.callback2.InitCallback
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException
import delivery.DeliveryTracker
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Shared completion handler; [kind] selects how [payload] and [extra] are interpreted.
 */
class CompositeCallback(
    private val kind: Int,
    private val payload: Any,
    private val extra: Any,
) : CompletionHandler3 {
    override fun onResult(error: SendbirdException?) {
        when (kind) {
            0 -> setLastError(payload as InitCallback, extra as Throwable)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<SendbirdException?>
                val latch = extra as CountDownLatch
                // The error is stored before the countdown, so a thread released by the latch
                // reads the value just set.
                ref.element = error
                latch.countDown()
            }
            else -> DeliveryTracker.notifyResult(
                payload as String,
                extra as DeliveryTracker.CompletionListener,
                error,
            )
        }
    }

    private fun setLastError(handler: InitCallback, e: Throwable) {
        CacheClearCallbacks.initFailed = true
        ThreadUtils.runOnThreadOption(handler, InitThrowableFailureNotifier(e))
    }
}
