/*
 * Callbacks that the skip controller registers as LiveData sources, one behaviour per kind, all
 * writing into the controller's shared LiveData fields. Kind 0 clears the published positions.
 * Kind 1 publishes incoming positions only when the party type grants playback control. Kind 2
 * runs on each position update and may auto-skip.
 */
package app.player.skip

import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.SkippablePosition

// kind 0 clears the positions, 1 publishes them only with playback control permission,
// 2 auto-skips when the current position falls into a skippable interval
internal class SkipPositionCallback(
    val controller: SkippablePositionsControllerImpl,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Uses a direct set rather than postValue, so the empty list is visible at once on the
            // observer's thread.
            0 -> controller.skippablePositionsMutable.value = emptyList()
            1 -> {
                val positions = arg as Collection<SkippablePosition>
                controller.skippablePositionsMutable.postValue(
                    when {
                        // A null party type fails the == true check, so the list is emptied until
                        // a type with permission arrives.
                        controller.partyType.value?.hasPlaybackControlPermission() == true -> positions
                        else -> emptyList()
                    }
                )
            }
            else -> {
                val pos = arg as PositionAndDuration
                val position = pos.position
                controller.run {
                    skippablePositions.value?.let { skippablePositions ->
                        getCurrentSkippablePosition(
                            skippablePositions,
                            position
                        )?.run {
                            // Auto-skip needs the preference on and isInParty known to be false
                            // (null blocks it), and the found interval not already auto-skipped.
                            if (getAutoSkipIntervalPreference() && isInParty.value == false && !autoSkipped) {
                                viewModelScopeProvider().launch(context = Dispatchers.Default) {
                                    // Seeks in whole seconds with the fraction dropped, so an end
                                    // of 95.7 s seeks to 95, then reports the skipped interval on
                                    // skipToPosition.
                                    stateContractor.sendSeek(to.inWholeSeconds.toInt())
                                    skipToPositionMutable.postValue(this@run)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
