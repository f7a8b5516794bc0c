/*
 * Resolves a display title for a content code from the content cache, and returns an empty string
 * when nothing is cached.
 */
package app.user.data

import app.local.ContentTitleSource
import cache.ContentCacheManager
import com.lorsatra.remote.legacy.Episode
import pool.GeneralHelpers

class ContentTitleProvider(private val cacheManager: ContentCacheManager) : ContentTitleSource {
    override fun getContentTitle(contentCode: String): String {
        val content = cacheManager.getCachedContent(contentCode)
        // An episode is titled by its season title, a space and its display number, with each
        // missing part treated as empty; other content uses its own title.
        return content?.let { cachedContent ->
            when (cachedContent) {
                is Episode -> GeneralHelpers.joinThreeStrings(
                    cachedContent.tvSeasonTitle ?: "",
                    " ",
                    cachedContent.displayNumber ?: ""
                )

                else -> cachedContent.title ?: ""
            }
        } ?: ""
    }
}
