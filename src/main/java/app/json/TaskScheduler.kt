package app.json

import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * One named thread that runs tasks in order, now or after a delay; [cancelAllJobs] cancels the
 * delayed tasks that have not run yet, so a task never cancels the ones queued behind it.
 */
class TaskScheduler(threadName: String) {
    private val executor: ScheduledExecutorService =
        ScheduledThreadPoolExecutor(1) { r -> Thread(r, threadName) }

    private val jobs = mutableListOf<Future<*>>()

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun schedule(task: Runnable, delay: Long, unit: TimeUnit) {
        track(executor.schedule(task, delay, unit))
    }

    fun cancelAllJobs() {
        synchronized(jobs) {
            jobs.forEach { it.cancel(false) }
            jobs.clear()
        }
    }

    private fun track(job: Future<*>) {
        synchronized(jobs) {
            jobs.removeAll { it.isDone }
            jobs.add(job)
        }
    }
}
