/*
 * Defines the closed set of player actions that a key press can be turned into. Most are stateless
 * singletons. Adjustments carry a ScrollDirection, and the two seek actions carry repeat and jump
 * data.
 */
package app.keyevent

import app.player.state.SeekJump

sealed interface KeyEventHandleType {
    object Play : KeyEventHandleType
    object Pause : KeyEventHandleType
    object PlayPause : KeyEventHandleType
    object Stop : KeyEventHandleType
    object Subtitle : KeyEventHandleType
    object ToggleMute : KeyEventHandleType
    object ToggleFullScreen : KeyEventHandleType
    object Select : KeyEventHandleType
    data class AdjustVolume(val direction: ScrollDirection) : KeyEventHandleType
    data class AdjustSpeed(val direction: ScrollDirection) : KeyEventHandleType
    data class AdjustBrightness(val direction: ScrollDirection) : KeyEventHandleType
    object Exit : KeyEventHandleType
    /**
     * repeatCount is copied from the triggering key event. The controller chooses seekJumpSeconds
     * from whether Ctrl is held.
     */
    data class Rewind(
        val repeatCount: Int,
        val seekJumpSeconds: SeekJump
    ) : KeyEventHandleType
    object Previous : KeyEventHandleType
    object Next : KeyEventHandleType
    data class FastForward(
        val repeatCount: Int,
        val seekJumpSeconds: SeekJump
    ) : KeyEventHandleType
}
