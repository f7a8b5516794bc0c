/*
 * Carries a download-info request and derives its string parameters, with the mapping source
 * lowercased.
 */
package playback.ping

import com.lorsatra.domain.content.entity.MappingSource

data class DownloadInfoRequest(
    val contentCode: String,
    val mappingSource: MappingSource?,
    val downloadedCount: Int,
    val seriesMode: Boolean = true,
    val additionalHeaders: Map<String, String> = emptyMap(),
) {
    /**
     * Computed once on first access; a null mapping source drops that key instead of sending a
     * null value.
     */
    val params by lazy {
        mapOf(
            "mapping_source" to mappingSource?.value?.lowercase(),
            "downloaded_count" to downloadedCount.toString(),
            "series_mode" to seriesMode.toString(),
        ).filterValues { it != null }
            .mapValues { requireNotNull(it.value) }
    }
}
