package util

import android.content.ContentResolver
import android.net.Uri

/**
 * Helpers over the path of image-model URIs, for the loaders in app.loader.
 */
object UriUtil {
    /** The first path segment under which a file URI names an app asset: file:///android_asset/... */
    private const val ASSET_FILE_PATH_ROOT = "android_asset"

    /** Whether [uri] is a file URI that points into the app's assets. */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && getFirstPathSegment(uri) == ASSET_FILE_PATH_ROOT

    /** The first segment of the decoded path, or null when the path has none. */
    fun getFirstPathSegment(uri: Uri): String? = uri.pathSegments.firstOrNull()
}
