/*
 * Keeps a process-wide map from unit id to SelbeRenFeedTheme. get returns the stored theme, or
 * SelbeRenFeed.getDefaultFeedTheme() when nothing is set or the entry was removed or cleared.
 */
package com.zenvitec.selberen.benefit.presentation.feed

internal object FeedThemeManager {
    private val themes: MutableMap<String, SelbeRenFeedTheme> = LinkedHashMap()

    @JvmStatic
    fun set(unitId: String, theme: SelbeRenFeedTheme) {
        themes[unitId] = theme
    }

    @JvmStatic
    fun get(unitId: String): SelbeRenFeedTheme {
        return if (themes[unitId] != null) {
            themes[unitId]!!
        } else {
            SelbeRenFeed.getDefaultFeedTheme()
        }
    }

    @JvmStatic
    fun clear() {
        themes.clear()
    }

    @JvmStatic
    fun remove(unitId: String) {
        themes.remove(unitId)
    }
}
