/*
 * Maps each library home tab to its navigation menu item id and finds the tab for a given id.
 */
package com.lorsatra.wplay.ui.library.tab

import com.lorsatra.wplay.R

enum class LibraryHomeTabType(val id: Int) {
    LIBRARY(R.id.navigation_malt_item_library),
    RATE(R.id.navigation_malt_item_rate),
    DOWNLOAD(R.id.navigation_malt_item_download);

    companion object {
        /**
         * Linear scan that returns the first tab whose id matches, or null for an unknown id.
         */
        fun find(tabId: Int): LibraryHomeTabType? {
            values().forEach { if (it.id == tabId) return it }
            return null
        }
    }
}
