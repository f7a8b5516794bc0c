/*
 * Holds the fields of one ping request, decides whether the ping should be sent, and flattens
 * everything into the string map posted to the ping endpoint. networkStatus is mutable and is
 * merged in last.
 */
package app.player.usecase

import app.util.PlaybackHelper
import com.lorsatra.domain.player.entity.Stream
import playback.ping.PlaybackControlFlag

data class PostPingRequestParams(
    val pingPayload: String?,
    val streams: List<Stream>,
    val to: Int,
    val from: Int,
    val duration: Long,
    val audioLanguage: String?,
    val playBackSpeed: Float,
    val subtitleLanguage: String,
    var networkStatus: Map<String, String> = emptyMap(),
    val control: PlaybackControlFlag,
    val contentCode: String,
) {
    /**
     * Needs a positive target position that differs from the start, and a non-null payload. For
     * example, to=0, to=from=120, or a null payload each give false.
     */
    fun isEnabled(): Boolean {
        return to > 0 && to != from && pingPayload != null
    }

    fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "to" to to.toString(),
            "from" to from.toString(),
            "duration" to duration.toString(),
            "ping_payload" to pingPayload,
            "code" to contentCode,
            "playback_speed" to playBackSpeed.toString(),
            "streaming_protocol" to "DASH",
            "control" to control.flag.toString(),
            "codec" to PlaybackHelper.getMatchedCodecStream(streams)?.codec?.value?.lowercase(),
            "subtitle_language" to subtitleLanguage,
            "audio_language" to audioLanguage,
        ).also {
            // Network status is added after the fixed keys, so an entry with the same key replaces
            // that fixed value.
            it.putAll(networkStatus)
        }
    }

    companion object
}
