package app.player3

import androidx.media3.common.Tracks as O_2

/**
 * Returns every group whose type equals the argument, in their original order; empty when none
 * match.
 */
fun O_2.getTypedTrackGroup(type: Int): List<O_2.Group> {
    return groups.filter { it.type == type }
}
