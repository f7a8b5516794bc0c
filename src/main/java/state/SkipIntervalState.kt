package state

import player.SkippablePosition

/**
 * Whether the playback position lies in a skippable range of the basic controls.
 */
sealed interface SkipIntervalState {
    object None : SkipIntervalState

    data class Skippable(val position: SkippablePosition) : SkipIntervalState
}
