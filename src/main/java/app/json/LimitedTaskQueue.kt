package app.json

import java.util.concurrent.Future

/**
 * Runs [ResultTask]s one after another on [executor], whose pending tasks can all be cancelled at
 * once; each task's result is also handed to the task itself (onResultForUiThread).
 */
internal class LimitedTaskQueue(private val executor: AdminSettingService) {

    fun <T> addTask(task: ResultTask<T>): Future<T> = executor.submit(task.callable)

    @JvmOverloads
    fun cancelAll(mayInterruptIfRunning: Boolean = false) {
        executor.cancelAll(mayInterruptIfRunning)
    }

    fun shutdownNow() {
        executor.shutdownNow()
    }
}
