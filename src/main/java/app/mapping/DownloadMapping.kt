/*
 * Mapping functions that turn a Media3 Download and a download playable response into domain
 * values. The Download's integer state, together with its stop reason, picks one DownloadState.
 */
package app.mapping

import androidx.media3.exoplayer.offline.Download
import app.mapper.toDto
import app.playback2.DownloadPlayableVideo
import app.playback3.PingPayload
import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.domain.download.model.DownloadState
import com.lorsatra.remote.model.playable.DownloadPlayableResponse

fun Download.toDownloadState(): DownloadState {
    return when (state) {
        // States 1 and 4 are told apart by the stop reason; 4 without a known reason is an error.
        1,
        4,
        -> {
            // Stop reasons are checked before the state test, so a stop reason of 2 gives
            // StorageLow whether the state is 1 or 4. A state of 1 with an unlisted reason falls
            // through to Stop.
            when {
                stopReason == 1 -> DownloadState.Expire
                stopReason == 2 -> DownloadState.Error(DownloadException.StorageLow)
                stopReason == 3 -> DownloadState.Error(DownloadException.MigrationFailed)
                state == 4 -> DownloadState.Error(DownloadException.Unknown(Exception("Unknown Download error")))
                else -> DownloadState.Stop
            }
        }

        0 -> DownloadState.Waiting
        2 -> DownloadState.Progress
        3 -> DownloadState.Done
        else -> DownloadState.None
    }
}

fun DownloadPlayableResponse.toDto(): DownloadPlayableVideo {
    return DownloadPlayableVideo(
        pingPayload = pingPayload!!.let(::PingPayload),
        playable = playable?.toDto()
    )
}
