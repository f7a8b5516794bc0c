/*
 * Routes blocks between the main thread and the AsyncTask thread pool. runOffMainThread and
 * runOnMainThread run the block inline when the caller is already on the wanted side, so it may
 * execute synchronously. execute always queues the block onto the pool.
 */
package com.kakao.ad.util

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal object ThreadUtils {

    private val mainThread = Looper.getMainLooper().thread
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR

    fun isMainThread(): Boolean = Thread.currentThread() == mainThread

    fun isNotMainThread(): Boolean = Thread.currentThread() != mainThread

    fun runOffMainThread(block: () -> Unit) {
        if (isNotMainThread()) {
            block()
        } else {
            executor.execute(InvokeRunnable(block))
        }
    }

    fun runOnMainThread(block: () -> Unit) {
        if (isMainThread()) {
            block()
        } else {
            // Posting queues the block on the main looper, and the caller does not wait.
            mainHandler.post(InvokeRunnable(block))
        }
    }

    fun execute(block: () -> Unit) {
        executor.execute(InvokeRunnable(block))
    }
}
