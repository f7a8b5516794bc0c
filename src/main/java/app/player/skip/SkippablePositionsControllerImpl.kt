/*
 * Keeps the list of skippable intervals for the current content and performs skips into and out of
 * them. Four LiveData sources feed one MediatorLiveData: an initialize trigger that clears it, the
 * initial positions, party-type changes, and playback position ticks that may trigger auto-skip.
 * Skips, automatic or manual, seek through the player state contractor and then post the skipped
 * interval on skipToPosition. As with any MediatorLiveData, the sources are observed only while
 * skippablePositions has an active observer.
 */
package app.player.skip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.callbacks3.ActionCallback
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playback.skip.SkipPositionFinder
import player.SkippablePosition
import app.player.settings2.GetAutoSkipIntervalPreference

class SkippablePositionsControllerImpl(
    internal val viewModelScopeProvider: () -> CoroutineScope,
    internal val getCurrentSkippablePosition: SkipPositionFinder,
    internal val getAutoSkipIntervalPreference: GetAutoSkipIntervalPreference,
    internal val stateContractor: PlayerStateContractor.Player,
    initialSkippablePosition: LiveData<Collection<SkippablePosition>>,
    private val currentPosition: LiveData<PositionAndDuration>,
    internal val isInParty: LiveData<Boolean>,
    internal val partyType: LiveData<PlayerType?>,
    initializeTrigger: LiveData<Unit>
) : SkippablePositionsController {
    /**
     * Holds the published intervals; null until a source has set a value, and empty when cleared
     * or when control permission is lacking.
     */
    internal val skippablePositionsMutable = MediatorLiveData<Collection<SkippablePosition>?>()

    override val skippablePositions: LiveData<Collection<SkippablePosition>?>
        get() = skippablePositionsMutable

    /**
     * Emits each interval that was skipped, from both the auto-skip path and
     * skipCurrentSkippablePosition.
     */
    internal val skipToPositionMutable = MutableLiveData<SkippablePosition>()
    val skipToPosition: LiveData<SkippablePosition>
        get() = skipToPositionMutable

    init {
        skippablePositionsMutable.addSource(initializeTrigger, SkipPositionCallback(this, 0))

        skippablePositionsMutable.addSource(initialSkippablePosition, SkipPositionCallback(this, 1))

        skippablePositionsMutable.addSource(
            partyType,
            ActionCallback(13, this, initialSkippablePosition).let { callback -> Observer<PlayerType?> { callback(it) } }
        )

        skippablePositionsMutable.addSource(currentPosition, SkipPositionCallback(this, 2))
    }

    /**
     * Manual skip, which ignores the auto-skip preference, party membership and the autoSkipped
     * flag. It does nothing if the position or the list is null or no interval contains the
     * position.
     */
    override fun skipCurrentSkippablePosition() {
        viewModelScopeProvider().launch(context = Dispatchers.Default) {
            currentPosition.value?.run {
                skippablePositions.value?.let { skippablePositions ->
                    getCurrentSkippablePosition(skippablePositions, position)?.run {
                        stateContractor.sendSeek(to.inWholeSeconds.toInt())
                        // Runs on Dispatchers.Default, so it must use postValue rather than
                        // setting the value directly.
                        skipToPositionMutable.postValue(this)
                    }
                }
            }
        }
    }
}
