/*
 * Each instance is a LiveData observer that folds one incoming value into the owner's shared
 * composition, using kind to choose which fields change. Kind 0 inverts an offline flag into
 * online, kind 1 reads sibling, trailer and preview data, and kind 2 derives both permissions from
 * a PlayerType. Any other kind records whether a next content exists. Every branch stores the new
 * copy on the owner before calling publishComposition, so the next update builds on it.
 */
package app.party.playback

import app.player.state.PlayerControlsLiveData.OptionButtonsFeatureIngredients
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.hasContentChangePermission
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import app.playback2.NextPlayContent

internal class PlaybackCompositionUpdate(
    private val owner: PlaybackCompositionLiveData,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Boolean
                // The value means offline play, so true is stored as online = false.
                owner.composition = owner.composition.copy(online = p1.not())
                owner.publishComposition(owner.composition)
            }
            1 -> {
                p1 as OptionButtonsFeatureIngredients
                owner.composition = owner.composition.copy(
                    hasSiblings = p1.hasSiblingContents,
                    isPaidPlay = !p1.isTrailer && !p1.isPreview,
                )
                owner.publishComposition(owner.composition)
            }
            2 -> {
                p1 as PlayerType
                owner.composition = owner.composition.copy(
                    hasControlPermission = p1.hasPlaybackControlPermission(),
                    hasContentChangePermission = p1.hasContentChangePermission(),
                )
                owner.publishComposition(owner.composition)
            }
            else -> {
                // Null is expected here and recorded as hasNextEpisode = false, not as unknown, so
                // this field never blocks publishing.
                p1 as NextPlayContent?
                owner.composition = owner.composition.copy(hasNextEpisode = p1 != null)
                owner.publishComposition(owner.composition)
            }
        }
    }
}
