/*
 * Groups the five option sets; each defaults to null, so a caller passes only the groups it wants
 * to set.
 */
package app.display

data class OptionButtonsComposition(
    val episodeListOptions: EpisodeListOptions? = null,
    val partyOptions: PartyOptions? = null,
    val playbackOptions: PlaybackOptions? = null,
    val trackOptions: TrackOptions? = null,
    val otherOptions: OtherOptions? = null,
)
