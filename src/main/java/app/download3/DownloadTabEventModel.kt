/*
 * Holds a referrer for download tab events, defaulting to "/library".
 */
package app.download3

data class DownloadTabEventModel(
    val referrer: String = "/library"
)
