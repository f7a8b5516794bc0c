/*
 * Wraps a lambda in an AppBarStateListener and registers it on this layout, so callers receive
 * only state transitions instead of raw offsets.
 */
package app.navigation.appbar

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.addOnStateChangedListener(
    onStateChanged: (AppBarLayout, AppBarStateListener.State) -> Unit
) {
    addOnOffsetChangedListener(object : AppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
            onStateChanged.invoke(appBarLayout, state)
        }
    })
}
