/*
 * Bridges the player's download ping recorder interface to the download module: pings are stored
 * against the current content payload, and payload updates go to a use case.
 */
package download.ping

import app.playback3.PingPayloadHolder
import download.usecase.UpdateDownloadPingPayloadUseCase
import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow
import player.ping.DownloadPingStore as DownloadPingRecorder

class DownloadPingStore(
    private val pingPayloadHolderStateFlow: StateFlow<PingPayloadHolder?>,
    private val updateDownloadPingPayloadUseCase: UpdateDownloadPingPayloadUseCase,
) : DownloadPingRecorder {

    override fun storeDownloadPing(
        userCode: String,
        duration: Duration,
        from: Duration,
        to: Duration,
    ) {
        // No ping is stored without a current holder or when orNullIfEmpty() gives null; durations
        // are truncated to whole seconds, so 90.7 s becomes 90.
        val contentPayload = pingPayloadHolderStateFlow.value ?: return
        com.lorsatra.wplay.player.module.download.DownloadPingStore.storePing(
            userCode,
            contentPayload.contentCode,
            contentPayload.pingPayload.orNullIfEmpty() ?: return,
            duration.inWholeSeconds,
            from.inWholeSeconds,
            to.inWholeSeconds,
            null,
        )
    }

    override suspend fun updateDownloadPingPayload(
        pingPayload: String,
        userCode: String,
        downloadId: String,
    ) {
        // An empty payload returns early without calling the use case.
        if (pingPayload.isEmpty()) return
        updateDownloadPingPayloadUseCase(pingPayload, userCode, downloadId)
    }
}
