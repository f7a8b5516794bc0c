/*
 * Turns raw AppBarLayout offset callbacks into one of three states and calls onStateChanged only
 * when the derived state differs from the stored one. Every offset callback updates the stored
 * state, so the abstract callback sees each transition once.
 */
package app.navigation.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset at zero or at full collapse reports a change, while a
     * first partial offset reports nothing.
     */
    private var state = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        state = when {
            verticalOffset == 0 -> {
                if (state != State.EXPANDED) {
                   onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Offsets are zero or negative while scrolling. With totalScrollRange 200, an offset
            // of -200 counts as collapsed and -120 as idle.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (state != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (state != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
