// Stand-in for com.google.firebase:firebase-config (not served here): the real-time update client.
// There is no backend: nothing here opens a stream by itself, a retry after backoff makes no new
// connection, and a stream handed to startAutoFetch is read to its end without triggering a fetch.
// Backoff bookkeeping works as in the library; an error reaches no one, as the app registers no
// config update listener.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.common.util.Clock
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import org.json.JSONObject
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

class ConfigRealtimeHttpClient(
    @JvmField val metadataClient: ConfigMetadataClient,
    @JvmField val clock: Clock,
) {
    @JvmField
    var httpRetriesRemaining = MAXIMUM_FETCH_ATTEMPTS

    /** Nothing here waits on a running stream, as the stand-in opens none on its own. */
    fun setIsHttpConnectionRunning(running: Boolean) {
    }

    fun startAutoFetch(connection: HttpURLConnection): ConfigAutoFetch = ConfigAutoFetch(connection)

    fun closeRealtimeHttpStream(connection: HttpURLConnection?) {
        if (connection == null) return
        connection.disconnect()
        try {
            connection.inputStream.close()
        } catch (_: Exception) {
        }
        try {
            connection.errorStream?.close()
        } catch (_: Exception) {
        }
    }

    fun updateBackoffMetadataWithLastFailedStreamConnectionTime(lastFailedStreamTime: Date) {
        val numFailedStreams = metadataClient.numFailedRealtimeStreams + 1
        val index = minOf(numFailedStreams, BACKOFF_TIME_DURATIONS_IN_MINUTES.size) - 1
        val base = TimeUnit.MINUTES.toMillis(BACKOFF_TIME_DURATIONS_IN_MINUTES[index].toLong())
        // Randomised between half and one and a half times the base, as the library does.
        val backoff = base / 2 + (Random().nextDouble() * base).toLong()
        metadataClient.setRealtimeBackoffMetadata(numFailedStreams, Date(lastFailedStreamTime.time + backoff))
    }

    /** The app registers no config update listener, so the error reaches no one. */
    fun propagateErrors(exception: FirebaseRemoteConfigException) {
    }

    /** No backend to reconnect to: only the retry budget is spent. */
    fun retryHttpConnectionWhenBackoffEnds() {
        if (httpRetriesRemaining > 0) httpRetriesRemaining--
    }

    companion object {
        private const val MAXIMUM_FETCH_ATTEMPTS = 8
        private val BACKOFF_TIME_DURATIONS_IN_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256, 512)

        @JvmStatic
        fun isStatusCodeRetryable(statusCode: Int): Boolean =
            statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || statusCode == 429 ||
                statusCode == HttpURLConnection.HTTP_BAD_GATEWAY ||
                statusCode == HttpURLConnection.HTTP_UNAVAILABLE ||
                statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT

        @JvmStatic
        fun parseForbiddenErrorResponseMessage(inputStream: InputStream?): String {
            val text = try {
                inputStream?.bufferedReader()?.use { it.readText() }.orEmpty()
            } catch (_: Exception) {
                ""
            }
            val message = try {
                JSONObject(text).optJSONObject("error")?.optString("message").orEmpty()
            } catch (_: Exception) {
                ""
            }
            return message.ifEmpty { "Unable to connect to the server, access is forbidden. HTTP status code: 403" }
        }
    }
}

class ConfigAutoFetch(private val connection: HttpURLConnection) {
    /** Reads the stream until the server closes it; with no backend no message leads to a fetch. */
    fun listenForNotifications() {
        try {
            connection.inputStream.bufferedReader().use { reader ->
                while (reader.readLine() != null) {
                }
            }
        } catch (_: Exception) {
        }
    }
}
