/*
 * Parses any string to a Uri; malformed text is not rejected.
 */
package app.loader

import coil.request.Options
import android.net.Uri

/** Handles parsing string URIs. */
internal class StringUriLoader : ModelLoader<String, Uri> {
    override fun map(data: String, options: Options) = Uri.parse(data)
}
