package app.loader

import coil.request.Options
import android.content.res.Resources
import android.net.Uri

/** Converts resource identifiers into `android.resource://` URIs. */
internal class ResourceIdLoader : ModelLoader<Int, Uri> {
    override fun map(data: Int, options: Options): Uri? {
        val context = options.context

        try {
            // Only checks that the id exists; no entry name or a NotFoundException gives null.
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return Uri.parse(STR_ANDROID_RESOURCE + context.packageName + '/' + data)
    }

    companion object {
        private const val STR_ANDROID_RESOURCE = "android.resource://"
    }
}
