package com.zenvitec.selberen.benefit.feed.solrator.scroll

/**
 * Scroll state of the benefit hub's app bar.
 */
enum class AppBarCollapseState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
