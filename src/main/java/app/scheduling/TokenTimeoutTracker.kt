/*
 * Stops started work whose token is not cancelled in time, after ninety minutes by default. track
 * records a stop task and schedules it, while cancel removes the task and unschedules it.
 */
package app.scheduling

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import androidx.work.RunnableScheduler
import androidx.work.impl.WorkLauncher
import androidx.work.impl.StartStopToken

class TokenTimeoutTracker @JvmOverloads constructor(val scheduler: RunnableScheduler, val launcher: WorkLauncher, val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)) {

    val lock = Any()
    /**
     * Guarded by lock; it maps each token to its pending stop task so that cancel can find it.
     */
    val tokenRunnables: MutableMap<StartStopToken, Runnable> = LinkedHashMap()

    fun track(token: StartStopToken) {
        val task = PostRunnable(0, this, token)
        synchronized(lock) {
            tokenRunnables[token] = task
        }
        // Scheduling happens after the lock is released.
        scheduler.scheduleWithDelay(timeoutMs, task)
    }

    fun cancel(token: StartStopToken) {
        var task: Runnable?
        synchronized(lock) {
            task = tokenRunnables.remove(token)
        }
        // An unknown or already cancelled token leaves nothing to unschedule.
        if (task != null) {
            scheduler.cancel(task!!)
        }
    }
}
