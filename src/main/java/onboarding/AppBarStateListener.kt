/*
 * Turns raw app bar offsets into three states and notifies subclasses only when the state changes,
 * so repeated offsets in one state fire once.
 */
package onboarding

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    enum class AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var state = AppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val state = when {
            offset == 0 -> AppBarState.EXPANDED
            // With a scroll range of 300, offset -300 gives COLLAPSED and -150 gives IDLE.
            abs(offset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        // Starts at IDLE, so the first partial offset fires no callback.
        if (this.state != state) {
            onStateChanged(appBarLayout, state)
        }
        this.state = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
}
