/*
 * Top bar state that holds an optional title and up button, both defaulting to null.
 */
package app.navigation.appbar

import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarType

class TitleUpTopBarCopy(val title: String? = null, val upButton: UpButton? = null) : TopBarType()
