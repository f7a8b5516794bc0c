/*
 * Pairs a ping payload with a playable that may be absent.
 */
package app.playback2

import com.lorsatra.domain.playable.entity.Playable
import app.playback3.PingPayload

data class DownloadPlayableVideo(
    val pingPayload: PingPayload,
    val playable: Playable?
)
