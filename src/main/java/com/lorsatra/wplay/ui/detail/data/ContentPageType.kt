package com.lorsatra.wplay.ui.detail.data

/**
 * The kind of content page: it picks the page's tabs (ContentPageTabType) and how the header and
 * download state are loaded. Parceled by name.
 */
enum class ContentPageType {
    MOVIE,
    TV,
    WEBTOON,
}
