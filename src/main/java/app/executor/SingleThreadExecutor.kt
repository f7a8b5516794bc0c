/*
 * Runs commands one at a time, in submission order, on a single background thread.
 */
package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class SingleThreadExecutor : Executor {

    private val executorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        executorService.execute(command)
    }

}
