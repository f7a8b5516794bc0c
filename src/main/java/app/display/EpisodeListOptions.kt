/*
 * Flags for showing the episode list and the next-episode option, tagged as a DisplayStateMarker.
 */
package app.display

data class EpisodeListOptions(
    val showEpisodeList: Boolean,
    val showNextEpisode: Boolean,
) : DisplayStateMarker
