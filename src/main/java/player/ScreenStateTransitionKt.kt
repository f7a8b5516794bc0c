/*
 * Tells whether a screen state transition is the first one, meaning it has no previous state.
 */
package player

import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition

fun ScreenStateTransition.isFirstTransition(): Boolean {
    return prev == null
}

fun ScreenStateTransition.isNotFirstTransition(): Boolean {
    return !isFirstTransition()
}
