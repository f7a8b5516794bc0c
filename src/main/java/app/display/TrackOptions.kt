/*
 * Flags for the subtitle and audio track options, tagged as a DisplayStateMarker.
 */
package app.display

data class TrackOptions(
    val showSubtitle: Boolean,
    val showAudio: Boolean,
) : DisplayStateMarker
