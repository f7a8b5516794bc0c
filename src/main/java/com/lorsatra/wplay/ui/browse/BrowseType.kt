/*
 * Lists the browse tabs, each with a path string, an optional default filter, a view id and a
 * title string resource.
 */
package com.lorsatra.wplay.ui.browse

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.lorsatra.wplay.R

enum class BrowseType(val path: String, val defaultFilter: String?, @IdRes val id: Int, @StringRes val titleResId: Int) {
    VIDEO("video", "all", R.id.video, R.string.home),
    WEBTOON("webtoon", null, R.id.webtoon, R.string.webtoon)
}
