/*
 * Helpers over TaskExecutorProvider that route work to its serial executor, either as a Runnable
 * or through a coroutine dispatcher built on that same executor.
 */
package app.task2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class TaskRunners {

    public static void executeOnSerialTaskExecutor(TaskExecutorProvider taskExecutorProvider, Runnable runnable) {
        taskExecutorProvider.getSerialTaskExecutor().execute(runnable);
    }

    public static CoroutineDispatcher serialTaskDispatcher(TaskExecutorProvider taskExecutorProvider) {
        return ExecutorsKt.from(taskExecutorProvider.getSerialTaskExecutor());
    }
}
