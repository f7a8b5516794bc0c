// Stand-in for com.google.firebase:firebase-config (not served here): the fetch handler, its metadata
// store and the config container. There is no backend: a fetch brings nothing new, so the cached
// container stays in force; the metadata is kept in the given SharedPreferences as the library does.
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import java.util.Date

/** A fetched config; no fetch reaches a backend, so none is ever made. */
class ConfigContainer private constructor()

class ConfigMetadataClient(@JvmField val frcMetadata: SharedPreferences) {
    @JvmField
    val frcInfoLock = Any()
    private val realtimeBackoffMetadataLock = Any()

    fun updateLastFetchAsFailed() {
        synchronized(frcInfoLock) {
            frcMetadata.edit().putInt(LAST_FETCH_STATUS, LAST_FETCH_STATUS_FAILURE).apply()
        }
    }

    fun updateLastFetchAsThrottled() {
        synchronized(frcInfoLock) {
            frcMetadata.edit().putInt(LAST_FETCH_STATUS, LAST_FETCH_STATUS_THROTTLED).apply()
        }
    }

    internal val numFailedRealtimeStreams: Int
        get() = synchronized(realtimeBackoffMetadataLock) { frcMetadata.getInt(NUM_FAILED_REALTIME_STREAMS, 0) }

    fun setRealtimeBackoffMetadata(numFailedStreams: Int, backoffEndTime: Date) {
        synchronized(realtimeBackoffMetadataLock) {
            frcMetadata.edit()
                .putInt(NUM_FAILED_REALTIME_STREAMS, numFailedStreams)
                .putLong(REALTIME_BACKOFF_END_TIME_IN_MILLIS, backoffEndTime.time)
                .apply()
        }
    }

    companion object {
        private const val LAST_FETCH_STATUS_FAILURE = 1
        private const val LAST_FETCH_STATUS_THROTTLED = 2
        private const val LAST_FETCH_STATUS = "last_fetch_status"
        private const val NUM_FAILED_REALTIME_STREAMS = "num_failed_realtime_streams"
        private const val REALTIME_BACKOFF_END_TIME_IN_MILLIS = "realtime_backoff_end_time_in_millis"
        private const val NO_BACKOFF_TIME_IN_MILLIS = -1L

        @JvmField
        val NO_BACKOFF_TIME = Date(NO_BACKOFF_TIME_IN_MILLIS)
    }
}

class ConfigFetchHandler(@JvmField val metadataClient: ConfigMetadataClient) {
    /** Nothing is fetched: the result is the cached container (null when nothing was cached). */
    fun fetchIfCacheExpiredAndNotThrottled(
        cachedFetchConfigsTask: Task<ConfigContainer?>,
        minimumFetchIntervalInSeconds: Long,
        customFetchHeaders: Map<String, String>,
    ): Task<ConfigContainer?> = cachedFetchConfigsTask.continueWith { if (it.isSuccessful) it.result else null }
}
