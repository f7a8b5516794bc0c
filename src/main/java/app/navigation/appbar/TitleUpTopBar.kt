/*
 * Top bar state with a title and an up button, both null by default.
 */
package app.navigation.appbar

import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarType

class TitleUpTopBar(val title: String? = null, val upButton: UpButton? = null) : TopBarType()
