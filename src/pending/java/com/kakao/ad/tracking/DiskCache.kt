/*
 * Serializes access to a file-backed store under filesDir through one executor thread. write
 * queues a timestamped record, and read hands the next chunk to dataHandler inside a CacheEntry.
 * That entry's removeEntry or abortEntry then queues the matching store call, and each successful
 * change may queue a trim. Failures are logged and reported, not thrown.
 */
package com.kakao.ad.tracking

import android.content.Context
import com.kakao.ad.core.SdkCore
import com.kakao.ad.log.AdLogger
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class DiskCache(
        context: Context,
        private val dataHandler: (CacheEntry) -> Unit
) {
    /**
     * Remove and abort go through the same executor, so they run in order with writes and trims.
     */
    inner class CacheEntry(private val reader: ChatFragmentLambda.ChannelRef) {
        fun readData(): String {
            return reader.read()
        }

        fun removeEntry() {
            executor.execute {
                try {
                    reader.remove()
                } catch (e: IOException) {
                    AdLogger.debug("Failed to remove data", e)
                    SdkCore.errorReporter().report(RuntimeException("Failed to remove data", e))
                    return@execute
                }

                scheduleTrim()
            }
        }

        fun abortEntry() {
            executor.execute {
                try {
                    reader.abort()
                } catch (e: IOException) {
                    AdLogger.debug("Failed to abort data", e)
                    SdkCore.errorReporter().report(RuntimeException("Failed to abort data", e))
                    return@execute
                }

                scheduleTrim()
            }
        }
    }

    private val cacheStore = ChatFragmentLambda("${context.filesDir}/kakaoad_cache")
    /**
     * Core size 0, max 1 and an unbounded queue: one worker at most runs tasks in order and exits
     * after 60 s idle.
     */
    private val executor = ThreadPoolExecutor(0, 1,
            60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
    private val readScheduled = AtomicBoolean(false)
    private val trimScheduled = AtomicBoolean(false)

    private fun scheduleTrim() {
        // The flag allows one queued trim at a time. The task clears it before trimming, so a
        // later change can queue another.
        if (cacheStore.needsTrim() && trimScheduled.compareAndSet(false, true)) {
            executor.execute {
                trimScheduled.set(false)
                try {
                    cacheStore.trim()
                } catch (e: IOException) {
                    AdLogger.debug("Failed to trim the cache", e)
                    SdkCore.errorReporter().report(RuntimeException("Failed to trim the cache", e))
                }
            }
        }
    }

    fun write(getData: () -> String?) {
        // Taken at call time, before queueing, so the record keeps when write was called.
        val timestamp = System.currentTimeMillis()
        executor.execute {
            // getData runs on the executor. A null result writes nothing and skips the trim.
            getData()?.let { data ->
                try {
                    cacheStore.write(timestamp, data)
                } catch (e: IOException) {
                    AdLogger.verbose("Failed to write data", e)
                    SdkCore.errorReporter().report(RuntimeException("Failed to write data", e))
                    return@execute
                }

                scheduleTrim()
            }
        }
    }

    val cacheSize: Long
        get() = cacheStore.size()

    fun read() {
        // Many calls before the task starts yield one task. Clearing the flag at task start lets a
        // later call queue another, and a null reader delivers nothing.
        if (readScheduled.compareAndSet(false, true)) {
            executor.execute {
                readScheduled.set(false)
                val chunk = cacheStore.openReader()
                if (null != chunk) {
                    dataHandler(CacheEntry(chunk))
                }
            }
        }
    }
}
