/*
 * Sends commands to subscribed channel event listeners. Each listener has its own single-thread
 * executor, so one listener receives commands in order without holding up the others. dispatch
 * copies the subscriptions under a lock and queues an AutoResendTask on each enabled executor.
 * When blocking, it then waits on a latch sized to the number of listeners.
 */
package app.sendbird.event

import app.json.isEnabled
import app.task.AutoResendTask
import logging2.Logger2
import request.Command
import executor.ExecutorFactory
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

class EventListenerDispatcher {
    /**
     * Holds each listener's own executor, and unsubscribe shuts it down.
     */
    private val listeners = ConcurrentHashMap<ChannelEventListener, ExecutorService>()

    internal val count: Int get() = listeners.size

    fun subscribe(eventListener: ChannelEventListener) {
        // A listener that is already subscribed keeps its current executor and queued work.
        if (listeners.containsKey(eventListener)) return

        synchronized(listeners) {
            // The thread name includes the listener's toString.
            listeners[eventListener] = ExecutorFactory.newSingleThreadExecutor("el-$eventListener")
        }
    }

    fun unsubscribe(eventListener: ChannelEventListener) {
        synchronized(listeners) {
            listeners.remove(eventListener)?.also { executor ->
                if (!executor.isShutdown) {
                    // shutdown stops new submissions, but tasks already queued for this listener
                    // still run.
                    executor.shutdown()
                }
            }
        }
    }

    fun dispatch(
        command: Command,
        exclude: ChannelEventListener? = null,
        isBlocking: Boolean = false,
        timeoutInMillis: Long = TimeUnit.SECONDS.toMillis(10L),
    ): Boolean {
        // dispatch works on a copy, so subscribe or unsubscribe calls made during dispatch do not
        // change the set being sent to.
        val subscribedListeners = synchronized(listeners) {
            LinkedHashMap<ChannelEventListener, ExecutorService>().apply {
                for (entry in listeners.entries) {
                    if (entry.key != exclude)
                        put(entry.key, entry.value)
                }
            }
        }
        // For example, with three listeners, one of them excluded and blocking on, the count is 2.
        // When not blocking the count is 0, so await returns true at once.
        val latch = CountDownLatch(if (isBlocking) subscribedListeners.size else 0)

        subscribedListeners.forEach { entry ->
            val executor = entry.value
            when {
                // Disabled executors and rejected submissions count down straight away, so they do
                // not hold up a blocking wait.
                executor.isEnabled() -> {
                    try {
                        executor.execute(AutoResendTask(entry, command, 21, latch))
                    } catch (e: RejectedExecutionException) {
                        latch.countDown()
                    }
                }

                else -> latch.countDown()
            }
        }
        // Returns true if the latch reached zero within the timeout. It returns false on timeout
        // or interrupt.
        return try {
            latch.await(timeoutInMillis, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Logger2.dev(e)
            false
        }
    }
}
