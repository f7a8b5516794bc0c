/*
 * Delivers a user-message result and error to target in one of three ways picked by caseIndex:
 * indexes 0 to 6 pass target and a per-index wrapper of the pair to ThreadUtils.runOnThreadOption,
 * index 7 calls target directly on the calling thread, and any other index completes or fails
 * target as an RxJava CompletableEmitter.
 */
package channel

import io.reactivex.CompletableEmitter
import app.callback2.FeedChannelHandler2
import app.json.ThreadUtils
import app.message.UserMessage
import app.network3.Logger2
import com.sendbird.android.exception.SendbirdException

// caseIndex selects how the result is passed on to target
class CallbackAdapter(
    private val target: Any?,
    private val caseIndex: Int
) : FeedChannelHandler2 {
    /**
     * target is cast again on each call, so a target whose type does not suit the index throws
     * only when a result arrives.
     */
    override fun onResult(message: UserMessage?, error: SendbirdException?) {
        val child = this.target
        when (this.caseIndex) {
            // Indexes 0 to 6 accept a null or FeedChannelHandler2 target and differ only in the
            // wrapper built from message and error.
            0 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                FailureResultNotifier(message, error)
            )

            1 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                ErrorWithSourceDispatcher(message, error)
            )

            2 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                ResultErrorSenderB(message, error)
            )

            3 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                QueryResultFailureNotifier(message, error)
            )

            4 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                ResultErrorSenderA(message, error)
            )

            5 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                FeedResultErrorDelivery(message, error)
            )

            6 -> ThreadUtils.runOnThreadOption(
                child as FeedChannelHandler2?,
                ObjectErrorDispatcher(message, error)
            )

            7 -> {
                // With a null target this branch does nothing.
                val handler = child as FeedChannelHandler2?
                handler?.onResult(message, error)
            }

            else -> {
                // Reached for any index outside 0 to 7, negatives included; a null target throws
                // here, and message is ignored.
                val emitter = child as CompletableEmitter
                if (error != null) {
                    Logger2.d(error.toString())
                    emitter.onError(error)
                } else {
                    emitter.onComplete()
                }
            }
        }
    }
}
