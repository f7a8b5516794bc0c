/*
 * Top bar state for tabs. The default initial tab is the first one, so an empty list throws.
 */
package app.navigation.appbar

import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarType

class TabsTopBar(
    val tabs: List<Tab>,
    val onTabSelectedListener: TabSelectionListener,
    val initialSelectedTabId: Int = tabs.first().id
) : TopBarType()
