/*
 * Fetch result holding an undecoded image source, its optional MIME type and origin.
 */
package app.fetch2

import coil.decode.DataSource
import coil.decode.ImageSource

data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()
