/*
 * Bridges a file message callback to a blocking caller: onResult stores the (message, error) pair
 * in the shared reference before counting down, so whoever awaits the latch then reads it.
 */
package channel

import app.callback2.FileMessageHandler
import app.message.FileMessage
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class LatchCallback(
    private val result: Ref.ObjectRef<Pair<FileMessage?, SendbirdException?>?>,
    private val lock: CountDownLatch
) : FileMessageHandler {
    override fun onResult(message: FileMessage?, e: SendbirdException?) {
        this.result.element = message to e
        this.lock.countDown()
    }
}
