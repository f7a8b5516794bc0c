package player

import com.lorsatra.wplay.player_core.PlaybackState

/**
 * Treats a missing state the same as NotLoaded, so callers need no separate null check.
 */
internal fun PlaybackState?.isNotLoadedYet(): Boolean {
    return this == null || this is PlaybackState.NotLoaded
}
