/*
 * Maps each library page type to the lowercase string used for it on the domain side, so callers
 * can query content by page kind.
 */
package app.library

import com.lorsatra.wplay.ui.library.page.LibraryPageType

fun LibraryPageType.toDomain(): String  = when (this) {
    LibraryPageType.VIDEO -> "videos"
    LibraryPageType.WEBTOON -> "webtoons"
    LibraryPageType.THEATER -> "theaters"
    LibraryPageType.LIST -> ""
    LibraryPageType.ADULT_VIDEO -> "adult_video"
    LibraryPageType.ADULT_WEBTOON -> "adult_webtoon"
    LibraryPageType.GIFT -> "giftcards"
    LibraryPageType.SHORT -> "short"
}
