/*
 * Carries the inputs of a download license refresh and builds its string parameter map;
 * additionalHeaders stays outside that map.
 */
package download.license

data class DownloadLicenseRefreshRequest(
    val contentCode: String,
    val mappingSource: String?,
    val downloadedCount: Int,
    val isExpired: Boolean,
    val pingPayload: String,
    val additionalHeaders: Map<String, String>
) {
    // Request parameters; entries with empty values are left out
    val params: Map<String, String>
        get() {

            // A null mappingSource becomes an empty string and is dropped. The count and the flag
            // are never empty, so they always appear.
            return mapOf(
                "downloaded_count" to downloadedCount.toString(),
                "expired_content" to isExpired.toString(),
                "mapping_source" to (mappingSource ?: ""),
                "ping_payload" to pingPayload
            ).filterValues { it.isNotEmpty() }
        }

    companion object
}
