/*
 * Returns only the track groups whose type matches, in their original order.
 */
package app.player3

import androidx.media3.common.Tracks

fun Tracks.getTypedTrackGroup(type: Int): List<Tracks.Group> {
    return groups.filter { it.type == type }
}
