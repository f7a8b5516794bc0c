/*
 * Holds a single play-speed flag, false by default, tagged as a DisplayStateMarker.
 */
package app.display

data class PlaybackOptions(val showPlaySpeed: Boolean = false) : DisplayStateMarker
