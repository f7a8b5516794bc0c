/*
 * Source of executors for task work: a main-thread executor, a serial executor, direct submission
 * to the task thread, and a coroutine dispatcher.
 */
package app.task2;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public interface TaskExecutorProvider {
    Executor getMainThreadExecutor();

    SerialExecutor getSerialTaskExecutor();

    void executeOnTaskThread(Runnable runnable);

    CoroutineDispatcher getTaskCoroutineDispatcher();
}
