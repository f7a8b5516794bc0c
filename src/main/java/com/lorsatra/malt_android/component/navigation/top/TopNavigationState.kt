/*
 * Base type for top-bar configurations. NavigationItem is a sealed marker for the states that act
 * as navigation items, such as SearchBarState; its nested TabsState adds a tab list.
 */
package com.lorsatra.malt_android.component.navigation.top

import app.navigation.appbar.Tab
import app.navigation.appbar.TabSelectionListener

abstract class TopNavigationState {
    sealed interface NavigationItem

    class SearchBarState(
        val hintText: String,
        val searchRightText: String = "",
        val rightTextClickListener: () -> Unit,
        val keyListener: (String) -> Unit
    ) : TopNavigationState(), NavigationItem {

        /**
         * Unless initialSelectedTabId is passed, tabs must be non-empty, because the default calls
         * first() and throws on an empty list.
         */
        class TabsState(
            val searchRightText: String = "",
            val rightTextClickListener: () -> Unit,
            val keyListener: (String) -> Unit,
            val tabs: List<Tab>,
            val onTabSelectedListener: TabSelectionListener,
            val initialSelectedTabId: Int = tabs.first().id,
        ) : TopNavigationState()
    }
}
