package app.json

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Blocks a caller until another thread calls [release], for at most [timeout] [unit]s. [name] tells
 * waiters apart in logs and errors.
 */
class TimedWaiter(
    val name: String,
    private val timeout: Long,
    private val unit: TimeUnit,
) {
    private val latch = CountDownLatch(1)

    /**
     * Returns once [release] was called; throws [TimeoutException] when the time runs out first, and
     * InterruptedException when the waiting thread is interrupted.
     */
    @Throws(TimeoutException::class, InterruptedException::class)
    fun await() {
        if (!latch.await(timeout, unit)) {
            throw TimeoutException("$name timed out after $timeout $unit")
        }
    }

    /** Lets the waiter go on. */
    fun release() {
        latch.countDown()
    }

    /** Ends the wait; a waiter still blocked goes on at once. */
    fun shutdown() {
        latch.countDown()
    }

    override fun toString(): String = "TimedWaiter(name=$name, timeout=$timeout $unit)"
}
