package app.scheduling

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import androidx.work.RunnableScheduler as ButtonComponents
import androidx.work.impl.WorkLauncher as MutableStateFlow
import androidx.work.impl.StartStopToken as PartyCellResponseMapper

/**
 * Default timeout is 90 minutes, that is 5,400,000 ms.
 */
class TokenTimeoutTracker @JvmOverloads constructor(val scheduler: ButtonComponents, val launcher: MutableStateFlow, val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)) {

    val lock = Any()
    val tokenRunnables: MutableMap<PartyCellResponseMapper, Runnable> = LinkedHashMap()

    fun track(token: PartyCellResponseMapper) {
        val task = PostRunnable(0, this, token)
        synchronized(lock) {
            // Tracking the same token again replaces its stored runnable, so cancel reaches only
            // the newest one.
            tokenRunnables[token] = task
        }
        scheduler.scheduleWithDelay(timeoutMs, task)
    }

    fun cancel(token: PartyCellResponseMapper) {
        var task: Runnable?
        synchronized(lock) {
            task = tokenRunnables.remove(token)
        }
        // An untracked token is ignored; the scheduler is called outside the lock.
        if (task != null) {
            scheduler.cancel(task!!)
        }
    }
}
