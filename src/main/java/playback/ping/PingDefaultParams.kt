/*
 * Holds per-session ping values and splits them into two string maps: top-level ping parameters,
 * and entries that PingRequest folds into its playback statistics JSON.
 */
package playback.ping

import app.playback3.PingPayload
import com.lorsatra.domain.party.entity.PartyId

data class PingDefaultParams(
    val contentCode: String,
    val codec: String?,
    val isDownload: Boolean,
    val pingPayload: PingPayload,
    val streamingProtocol: String,
    val networkStatusParams: Map<String, String>,
    val subtitleLanguage: String,
    val partyId: PartyId?,
) {

    fun getParams(): Map<String, String> = hashMapOf<String, String>().apply {
        put("ping_payload", pingPayload.value)
        // Streamed playback sends no streaming_type key at all; only downloads set it.
        if (isDownload) {
            put("streaming_type", "downloaded")
        }
        partyId?.run {
            put("party_id", this.value)
        }
    }

    fun getPlaybackStatsParams(): Map<String, String> = hashMapOf<String, String>().apply {
        put("code", contentCode)
        putAll(networkStatusParams)
        // Empty protocol or subtitle strings are left out rather than sent blank, and a null codec
        // is left out the same way.
        if (streamingProtocol.isNotEmpty()) {
            put("streaming_protocol", streamingProtocol)
        }
        codec?.run { put("codec", codec) }
        if (subtitleLanguage.isNotEmpty()) {
            put("subtitle_language", subtitleLanguage)
        }
    }

}
