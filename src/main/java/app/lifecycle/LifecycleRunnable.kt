/*
 * Runs one step of AppStateTracker's lifecycle handling, chosen by type: 0 for a pause, 1 for a
 * resume, and any other value for the delayed background step.
 */
package app.lifecycle

import java.util.concurrent.TimeUnit

internal class LifecycleRunnable(private val owner: AppStateTracker, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val taskScheduler = owner.taskScheduler
                taskScheduler.cancelAllJobs()
                // 500ms 뒤에 background 처리 (그 사이 resume 되면 취소된다)
                taskScheduler.schedule(LifecycleRunnable(owner, 2), 500L, TimeUnit.MILLISECONDS)
            }
            1 -> {
                owner.onActivityResumedInternal()
            }
            else -> {
                owner.onActivityPausedInternal()
            }
        }
    }
}
