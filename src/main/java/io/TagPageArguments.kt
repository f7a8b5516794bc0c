/*
 * Reads the tag page's navigation arguments from a SavedStateHandle once, when the object is
 * built, and derives the search path from the domain string.
 */
package io

import app.search.event.SearchPath
import androidx.lifecycle.SavedStateHandle
import com.lorsatra.domain.share.entity.Domain

class TagPageArguments(
    savedStateHandle: SavedStateHandle,
) {
    /**
     * A missing domain throws at construction, while missing tags become an empty list.
     */
    val domain: String = savedStateHandle.get<String>("domain")!!
    val tags: List<String> = savedStateHandle.get<Array<String>>("tags")?.toList() ?: emptyList()

    val searchId: String? = savedStateHandle.get("search_id")

    // Only "webtoon" maps to the webtoon domain, everything else is treated as video
    val pagePath: SearchPath = when (if (domain == "webtoon") Domain.WEBTOON else Domain.VIDEO) {
        Domain.VIDEO -> SearchPath.TAG_RESULT_VIDEO
        Domain.WEBTOON -> SearchPath.TAG_RESULT_WEBTOON
    }
}
