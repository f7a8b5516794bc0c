/*
 * Adapts PlayerControlsLiveData.applyEvent to the untyped observer function used for each option
 * source, casting each emitted value to the option type its source produces. Kinds 0 to 3 expect
 * episode-list, other, party and playback options. Any other kind expects track options, and a
 * mismatched value throws ClassCastException.
 */
package app.player.state

import app.display.EpisodeListOptions
import app.display.OtherOptions
import app.display.PartyOptions
import app.display.PlaybackOptions
import app.display.TrackOptions

// Forwards an update from one of the option sources; [kind] selects the expected option type.
internal class ItemChangeCallback(
    private val playerControlsLiveData: PlayerControlsLiveData,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(options: Any?) {
        when (kind) {
            0 -> playerControlsLiveData.applyEvent(options as EpisodeListOptions)
            1 -> playerControlsLiveData.applyEvent(options as OtherOptions)
            2 -> playerControlsLiveData.applyEvent(options as PartyOptions)
            3 -> playerControlsLiveData.applyEvent(options as PlaybackOptions)
            else -> playerControlsLiveData.applyEvent(options as TrackOptions)
        }
    }
}
