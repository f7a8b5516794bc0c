package app.json

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * A named timer on its own single thread: once() fires the listener one time after interval ms,
 * start() fires it every interval ms (with a fixed delay between runs when useFixedDelay, else at
 * a fixed rate) until stop(). The listener gets tag, or the timer's name when there is none.
 */
class PeriodicTimer(
    val name: String,
    val interval: Long,
    private val useFixedDelay: Boolean = false,
    private val listener: TimeoutListener,
    private val tag: Any? = null,
) {
    constructor(name: String, interval: Long, listener: TimeoutListener) : this(name, interval, false, listener, null)

    fun interface TimeoutListener {
        fun onTimeout(tag: Any)
    }

    private val executor = ScheduledTaskExecutors.newSingleThreadScheduledExecutor("t-$name")
    private var future: Future<*>? = null

    @Synchronized
    fun once() {
        future?.cancel(false)
        future = executor.schedule({ fire() }, interval, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun start() {
        future?.cancel(false)
        future = if (useFixedDelay) {
            executor.scheduleWithFixedDelay({ fire() }, interval, interval, TimeUnit.MILLISECONDS)
        } else {
            executor.scheduleAtFixedRate({ fire() }, interval, interval, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Cancels the pending run and ends the timer's thread; a stopped timer is not started again.
     */
    @JvmOverloads
    @Synchronized
    fun stop(mayInterruptIfRunning: Boolean = false) {
        future?.cancel(mayInterruptIfRunning)
        future = null
        executor.cancelAll(mayInterruptIfRunning)
        executor.shutdown()
    }

    private fun fire() {
        listener.onTimeout(tag ?: name)
    }

    override fun toString(): String = "PeriodicTimer(name=$name, interval=$interval)"

    companion object {
        /** Blocks the calling thread for millis ms. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun await(millis: Long) {
            Thread.sleep(millis)
        }
    }
}
