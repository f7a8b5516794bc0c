package player.ping

import kotlin.time.Duration

/**
 * Saves playback pings for downloaded content so they can be updated later.
 */
interface DownloadPingStore {
    fun storeDownloadPing(userCode: String, duration: Duration, from: Duration, to: Duration)

    /**
     * Completes once the payload is stored for the download.
     */
    suspend fun updateDownloadPingPayload(pingPayload: String, userCode: String, downloadId: String)
}
