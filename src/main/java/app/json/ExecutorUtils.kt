/*
 * Hands work to executors only while they are neither shut down nor terminated. Each helper
 * swallows any exception from the check or from the hand-off. The helpers that return a Future
 * return null instead of throwing, so callers must treat null as "not run".
 */
package app.json

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import logging2.Logger2

internal fun ExecutorService.isEnabled(): Boolean {
    if (isShutdown || isTerminated) {
        // Logs only when disabled, so the normal path stays quiet.
        Logger2.dev("isEnabled $this: shutdown=${isShutdown}, terminated=${isTerminated}")
    }
    return !isShutdown && !isTerminated
}

/**
 * A rejected or failing execute is silently dropped, so the caller gets no sign that the runnable
 * never ran.
 */
internal inline fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled())
            execute(runnable)
    } catch (ex: Exception) {
        // Ignore.
    }
}

internal inline fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (ex: Exception) { // Ignore.
        null
    }
}

/**
 * Follows the same contract as the ExecutorService version, relying on the receiver's own
 * isEnabled and submit.
 */
internal inline fun <T> AdminSettingService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (ex: Exception) { // Ignore.
        null
    }
}

/**
 * Follows the same contract, but schedules the task after the given delay through the receiver's
 * schedule.
 */
internal inline fun <T> ChannelRef.scheduleIfEnabled(task: Callable<T>, delay: Long, unit: TimeUnit): Future<T>? {
    return try {
        if (isEnabled()) {
            schedule(task, delay, unit)
        } else {
            null
        }
    } catch (ex: Exception) { // Ignore.
        null
    }
}

/**
 * A null receiver is treated like a disabled one and yields null rather than throwing.
 */
internal inline fun <T> ScheduledExecutorService?.scheduleIfEnabled(task: Callable<T>, delay: Long, unit: TimeUnit): Future<T>? {
    return try {
        if (this != null && this.isEnabled()) {
            schedule(task, delay, unit)
        } else {
            null
        }
    } catch (ex: Exception) { // Ignore.
        null
    }
}
