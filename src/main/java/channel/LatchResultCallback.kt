/*
 * Does the same handoff for a UserMessage: the pair is written to the shared reference first and
 * the latch is counted down after, so a thread returning from await finds the result set.
 */
package channel

import app.callback2.FeedChannelHandler2
import app.message.UserMessage
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class LatchResultCallback(
    private val result: Ref.ObjectRef<Pair<UserMessage?, SendbirdException?>?>,
    private val lock: CountDownLatch
) : FeedChannelHandler2 {
    override fun onResult(message: UserMessage?, e: SendbirdException?) {
        this.result.element = message to e
        this.lock.countDown()
    }
}
