/*
 * Lists the library page kinds, each paired with a string resource for its page name; both adult
 * kinds share the generic library name.
 */
package com.lorsatra.wplay.ui.library.page

import com.lorsatra.wplay.R

enum class LibraryPageType(val typeName: Int) {
    LIST(R.string.page_name_library_list),
    VIDEO(R.string.page_name_library_video),
    WEBTOON(R.string.page_name_library_webtoon),
    THEATER(R.string.page_name_library_theater),
    GIFT(R.string.page_name_library_gift),
    ADULT_VIDEO(R.string.page_name_library),
    ADULT_WEBTOON(R.string.page_name_library),
    SHORT(R.string.page_name_library_short)
}
