/*
 * Row kinds, each with an optional section-title string resource. Every constant here keeps the
 * default of 0.
 */
package com.lorsatra.wplay.model

import androidx.annotation.StringRes

enum class RowViewType(
    @StringRes val sectionTitleResId: Int = 0
) {
    BANNER,
    VIDEO_WATCHING,
    PARTY,
    VIDEOS,
    VIDEO_RANKING,
    TAGS,
    CATEGORIES,
}
