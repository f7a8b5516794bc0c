/*
 * Carries a download-playable request; its parameter map holds the mapping source only when one is
 * given and is empty otherwise.
 */
package playback.ping

import app.playback3.PingPayload

data class DownloadPlayableRequest(
    val contentCode: String,
    val mappingSource: String?,
    val pingPayload: PingPayload,
) {
    val params by lazy {
        mapOf(
            "mapping_source" to mappingSource,
        ).filterValues { it != null }
            .mapValues { requireNotNull(it.value) }
    }
}
