/*
 * Builds an image cache key from a file's path, appending its last-modified time when enabled so
 * edited files get new keys.
 */
package app.cache.key

import coil.request.Options
import java.io.File

class FileCacheKey(
    private val addLastModifiedToFileCacheKey: Boolean,
) : CacheKeyFactory<File> {

    override fun key(data: File, options: Options): String {
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
