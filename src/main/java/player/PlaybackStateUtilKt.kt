package player

import com.lorsatra.wplay.player_core.PlaybackState

/**
 * Treats a missing state the same as Idle (not loaded), so callers need no separate null check.
 */
internal fun PlaybackState?.isNotLoadedYet(): Boolean {
    return this == null || this is PlaybackState.Idle
}
