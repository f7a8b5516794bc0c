/*
 * Extensions on Media3 Tracks that find, for one track type, the matching groups, the first
 * selected group, and that group's first selected track format.
 */
package app.media.track

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks

public fun Tracks.filterTrackGroups(
    type: @C.TrackType Int,
): List<Tracks.Group> {
    return groups.filter { it.type == type }
}

public fun Tracks.selectedTypedTrackFormat(type: @C.TrackType Int): Format? {
    val selectedGroup = selectedTypedTrackGroup(type)
    return selectedGroup?.let {
        // The labelled return exits the whole function from inside the inline let. For example,
        // with tracks 0 and 2 selected it returns track 0's format.
        for (i in 0 until it.length) {
            if (it.isTrackSelected(i)) {
                return@selectedTypedTrackFormat it.getTrackFormat(i)
            }
        }
        return@let null
    }
}

public fun Tracks.selectedTypedTrackGroup(type: @C.TrackType Int): Tracks.Group? {
    return this.filterTrackGroups(type).firstOrNull { it.isSelected }
}
