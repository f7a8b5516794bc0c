package app.json

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Calls [listener] after [interval] ms on its own thread named [name]: once ([once]), or every
 * [interval] ms when [repeat] is set ([start]). [stop] cancels it; a stopped timer does not start
 * again. The listener gets [tag], or the name when there is no tag.
 */
class PeriodicTimer(
    val name: String,
    val interval: Long,
    val repeat: Boolean,
    private val listener: TimeoutListener,
    private val tag: Any?
) {
    /** Called when the timer fires. */
    fun interface TimeoutListener {
        fun onTimeout(tag: Any)
    }

    constructor(name: String, interval: Long, listener: TimeoutListener) : this(name, interval, false, listener, null)

    private var executor: ScheduledExecutorService? = null
    private var future: ScheduledFuture<*>? = null
    private var stopped = false

    /** Fires once after the interval. */
    @Synchronized
    fun once() {
        val service = executorOrNull() ?: return
        future?.cancel(false)
        val own = AtomicReference<ScheduledFuture<*>?>()
        synchronized(own) {
            own.set(service.schedule({
                fire()
                synchronized(own) { releaseAfterSingleFire(own.get()) }
            }, interval, TimeUnit.MILLISECONDS))
        }
        future = own.get()
    }

    /** Fires every interval when [repeat] is set, else once. */
    @Synchronized
    fun start() {
        if (!repeat) {
            once()
            return
        }
        val service = executorOrNull() ?: return
        future?.cancel(false)
        future = service.scheduleWithFixedDelay({ fire() }, interval, interval, TimeUnit.MILLISECONDS)
    }

    /** Cancels the timer; [mayInterruptIfRunning] also interrupts a listener that is running. */
    @JvmOverloads
    @Synchronized
    fun stop(mayInterruptIfRunning: Boolean = false) {
        stopped = true
        future?.cancel(mayInterruptIfRunning)
        future = null
        executor?.shutdown()
        executor = null
    }

    private fun executorOrNull(): ScheduledExecutorService? {
        if (stopped) return null
        return executor ?: Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name).apply { isDaemon = true } }
            .also { executor = it }
    }

    /** A single fire leaves nothing scheduled, so its thread is let go until the next [once]. */
    @Synchronized
    private fun releaseAfterSingleFire(fired: ScheduledFuture<*>?) {
        // A newer once() or start() has taken over the executor; leave it running.
        if (fired == null || future !== fired) return
        executor?.shutdown()
        executor = null
        future = null
    }

    private fun fire() {
        listener.onTimeout(tag ?: name)
    }

    override fun toString(): String = "PeriodicTimer(name='$name', interval=$interval, repeat=$repeat, stopped=$stopped)"

    companion object {
        /** Blocks the calling thread for [millis] ms. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun await(millis: Long) {
            Thread.sleep(millis)
        }
    }
}
