package app.json

import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

/** A single-thread scheduled executor that remembers its pending tasks so they can all be cancelled. */
internal class ChannelRef(name: String) : ScheduledThreadPoolExecutor(1, ThreadFactory { r -> Thread(r, name) }) {
    private val futures: MutableSet<Future<*>> = Collections.newSetFromMap(ConcurrentHashMap())

    override fun <V> decorateTask(callable: Callable<V>, task: RunnableScheduledFuture<V>): RunnableScheduledFuture<V> =
        task.also { futures.add(it) }

    override fun <V> decorateTask(runnable: Runnable, task: RunnableScheduledFuture<V>): RunnableScheduledFuture<V> =
        task.also { futures.add(it) }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        if (r is Future<*> && r.isDone) futures.remove(r)
    }

    fun cancelAll(mayInterruptIfRunning: Boolean) {
        futures.forEach { it.cancel(mayInterruptIfRunning) }
        futures.clear()
    }
}
