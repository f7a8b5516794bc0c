/*
 * Top bar state with a title and tabs. The initial tab defaults to the first one, so an empty list
 * throws, and the up button is optional.
 */
package app.navigation.appbar

import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarType

class TitledTabsTopBar(
    val title: String,
    val tabs: List<Tab>,
    val onTabSelectedListener: TabSelectionListener,
    val initialSelectedTabId: Int = tabs.first().id,
    val upButton: UpButton? = null,
) : TopBarType()
