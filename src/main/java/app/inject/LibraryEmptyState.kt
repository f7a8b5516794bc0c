/*
 * Pairs each empty library or download screen with the illustration and message shown when it has
 * nothing to list; several states reuse the same drawable and differ only in text.
 */
package app.inject

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorsatra.wplay.R

enum class LibraryEmptyState(@DrawableRes val emptyViewDrawableRes: Int, @StringRes val emptyViewTextRes: Int) {
    LIBRARY(R.drawable.img_na_page_3, R.string.no_library_cells),
    LIBRARY_WATCHED(R.drawable.img_na_page_1, R.string.no_library_watched),
    LIBRARY_CONTENTS_INDEX(R.drawable.img_na_page_3, R.string.no_library_contents_index),
    LIBRARY_LISTS_INDEX(R.drawable.img_na_page_3, R.string.no_library_lists_index),
    LIBRARY_THEATER_RENTAL(R.drawable.img_na_page_1, R.string.no_library_theater_rental),
    LIBRARY_THEATER_POSSESSION(R.drawable.img_na_page_1, R.string.no_library_theater_possession),
    DOWNLOAD(R.drawable.img_na_page_2, R.string.no_download_cells)
}
