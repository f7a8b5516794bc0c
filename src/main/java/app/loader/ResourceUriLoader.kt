/*
 * Looks up a type/name resource URI in the named package and rewrites it to the numeric-id form
 * that ResourceIdLoader also builds.
 */
package app.loader

import coil.request.Options
import android.content.ContentResolver
import android.net.Uri

/** Converts `android.resource://<package>/<type>/<name>` URIs into URIs with resource ids. */
internal class ResourceUriLoader : ModelLoader<Uri, Uri> {
    override fun map(data: Uri, options: Options): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            data.authority.isNullOrBlank() || data.pathSegments.size != 2) {
            return null
        }

        val authority = data.authority ?: ""
        val otherPackageResources = options.context.packageManager.getResourcesForApplication(authority)
        // getIdentifier takes name, type, package, so segments go in reverse: drawable/icon looks
        // up name icon of type drawable.
        val id = otherPackageResources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // An unknown name throws IllegalStateException instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse(STR_ANDROID_RESOURCE + authority + '/' + id)
    }

    private companion object {
        private const val STR_ANDROID_RESOURCE = "android.resource://"
    }
}
