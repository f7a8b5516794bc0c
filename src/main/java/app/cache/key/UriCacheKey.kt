/*
 * Uses the URI string as the cache key. For android.resource URIs it appends
 * ApiClient.getNightMode for the current configuration, so each night-mode value is cached
 * separately.
 */
package app.cache.key

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import util.ApiClient

class UriCacheKey : CacheKeyFactory<Uri> {

    override fun key(data: Uri, options: Options): String {
        val uri = data.toString()
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val nightMode = ApiClient.getNightMode(options.context.resources.configuration)
            "$uri-$nightMode"
        } else {
            uri
        }
    }
}
