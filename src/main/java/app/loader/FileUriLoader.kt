/*
 * Passes only absolute paths with a first segment, building the File from a file URI's path or
 * from a scheme-less URI's whole text.
 */
package app.loader

import coil.request.Options
import util.UriUtil
import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Maps `file` URIs and scheme-less absolute paths to [File]s; asset URIs are not handled. */
internal class FileUriLoader : ModelLoader<Uri, File> {
    override fun map(data: Uri, options: Options): File? {
        if (UriUtil.isAssetUri(data) || (data.scheme != null && data.scheme != ContentResolver.SCHEME_FILE)) {
            return null
        }
        // A null path becomes the empty string and fails the slash check.
        if (!(data.path ?: "").startsWith('/') || UriUtil.getFirstPathSegment(data) == null) {
            return null
        }
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let { File(it) }
        } else {
            File(data.toString())
        }
    }
}
