package home.recommendation

import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.remote.model.PingResponse
import playback.ping.PlaybackControlFlag

/**
 * Sends one playback ping: the positions and duration in seconds, the selected audio and subtitle
 * languages and the control flag of this ping. Returns the server's answer, or null when there is
 * none.
 */
interface PingSender {
    suspend fun sendPing(
        pingPayload: String,
        streams: List<Stream>,
        to: Int,
        from: Int,
        duration: Long,
        audioLanguage: String,
        subtitleLanguage: String,
        control: PlaybackControlFlag,
        contentCode: String,
    ): PingResponse?
}
