package app.fetch2

import decode.DataSource
import decode.ImageSource

/**
 * Fetch result holding an image source; mimeType may be null.
 */
data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()
