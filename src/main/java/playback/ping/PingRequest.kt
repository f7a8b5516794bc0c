/*
 * Combines session defaults with one event's playback values into the final ping parameter map,
 * nesting all stats entries as a single JSON string.
 */
package playback.ping

import app.playback3.PingPayload
import com.google.gson.JsonObject

data class PingRequest(
    private val defaultParams: PingDefaultParams,
    private val pingPlayParams: PingRequestParams,
) {
    val contentCode: String = defaultParams.contentCode
    val codec: String? = defaultParams.codec
    val isDownload: Boolean = defaultParams.isDownload
    val pingPayload: PingPayload = defaultParams.pingPayload
    val isSessionEnd: Boolean = pingPlayParams.isSessionEndFlags

    val params: Map<String, String>
        get() {
            // Recomputed on every read. On duplicate keys the right-hand map wins, so per-event
            // stats override defaults; an audio_language in networkStatusParams is replaced by
            // currentAudioOption.
            val playbackStatsParams = defaultParams.getPlaybackStatsParams() + pingPlayParams.getPlaybackStatsParams()
            val playbackStatistics = JsonObject().run {
                playbackStatsParams.forEach {
                    addProperty(it.key, it.value)
                }
                toString()
            }
            return defaultParams.getParams() + pingPlayParams.getParams() + mapOf("playback_statistics" to playbackStatistics)
        }
}
