package app.json

import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RunnableFuture
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** A single-thread executor that remembers its pending tasks so they can all be cancelled. */
internal class AdminSettingService(name: String) :
    ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), ThreadFactory { r -> Thread(r, name) }) {
    private val futures: MutableSet<Future<*>> = Collections.newSetFromMap(ConcurrentHashMap())

    override fun <T> newTaskFor(callable: Callable<T>): RunnableFuture<T> =
        super.newTaskFor(callable).also { futures.add(it) }

    override fun <T> newTaskFor(runnable: Runnable, value: T): RunnableFuture<T> =
        super.newTaskFor(runnable, value).also { futures.add(it) }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        if (r is Future<*>) futures.remove(r)
    }

    /** True while the executor still takes tasks (not shut down). */
    fun isEnabled(): Boolean = !isShutdown && !isTerminated

    fun cancelAll(mayInterruptIfRunning: Boolean) {
        futures.forEach { it.cancel(mayInterruptIfRunning) }
        futures.clear()
    }
}
