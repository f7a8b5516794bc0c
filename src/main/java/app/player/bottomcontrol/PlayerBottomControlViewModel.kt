/*
 * Holds the display state for the bottom player controls as LiveData streams: playback state, a
 * control-permission flag, title and subtitle, position and duration, two next-content flags, an
 * optional countdown and progress-bar visibility. Each stream pairs a private MutableLiveData with
 * a public property that observers subscribe to, and changes go through one setter per stream.
 * Playback state starts at Idle and position and duration start at zero, so new observers get a
 * value at once. The other streams emit nothing until their setter is first called.
 */
package app.player.bottomcontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.player_core.PlaybackState
import player.action.PlayerControlStateSource
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Implements PlayerControlStateSource, and setTitleAndSubtitle is the only setter here marked
 * override.
 */
class PlayerBottomControlViewModel : ViewModel(), PlayerControlStateSource{
    private val mutablePlaybackState = MutableLiveData<PlaybackState>(PlaybackState.Idle)
    val playbackState: LiveData<PlaybackState> = mutablePlaybackState

    private val mutableHasPlaybackControlPermission = MutableLiveData<Boolean>()
    val hasPlaybackControlPermission: MutableLiveData<Boolean> = mutableHasPlaybackControlPermission

    private val mutableTitleAndSubtitle = MutableLiveData<TitleAndSubtitle>()
    val titleAndSubtitle: LiveData<TitleAndSubtitle> = mutableTitleAndSubtitle

    /**
     * Starting at zero position and zero duration lets a progress bar bound to this begin empty
     * with max 0 instead of waiting for the first update.
     */
    private val mutablePositionAndDuration = MutableLiveData<PositionAndDuration>(
        PositionAndDuration(
            position = 0.toDuration(DurationUnit.SECONDS),
            duration = 0.toDuration(DurationUnit.SECONDS)
        )
    )
    val positionAndDuration: LiveData<PositionAndDuration> = mutablePositionAndDuration

    private val mutableNextContentState = MutableLiveData<Boolean>()
    val nextContentState: LiveData<Boolean> = mutableNextContentState

    private val mutableHasNextContentState = MutableLiveData<Boolean>()
    val hasNextContentState: LiveData<Boolean> = mutableHasNextContentState

    /**
     * Null means no countdown is running; a non-null pair holds (sec, total) exactly as passed to
     * setCountDown.
     */
    private val mutableCountDown = MutableLiveData<Pair<Duration, Duration>?>()
    val countDown:LiveData<Pair<Duration, Duration>?> = mutableCountDown

    private val mutableProgressBarVisible = MutableLiveData<Boolean>()
    val isProgressBarVisible: LiveData<Boolean> = mutableProgressBarVisible

    override fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        mutableTitleAndSubtitle.value = titleAndSubtitle
    }
    fun setCountDown(sec:Duration, total:Duration) {
            mutableCountDown.value = sec to total
    }

    fun cancelCountDown() {
        // Writing null rather than leaving the last pair in place tells observers to stop any
        // countdown display they started.
        mutableCountDown.value = null
    }

    fun setPlaybackState(state: PlaybackState) {
        mutablePlaybackState.value = state
    }

    fun setPositionAndDuration(positionAndDuration: PositionAndDuration) {
        mutablePositionAndDuration.value = positionAndDuration
    }

    fun setNextContentState(state: Boolean) {
        mutableNextContentState.value = state
    }

    fun setHasNextContentState(state: Boolean) {
        // Unlike the other setters, this uses postValue, so it may be called from any thread. The
        // value reaches observers later on the main thread, and several posts made before that
        // delivery collapse to the last one.
        mutableHasNextContentState.postValue(state)
    }

    fun setHasPlayerControlPermission(hasPermission:Boolean) {
        mutableHasPlaybackControlPermission.value = hasPermission
    }

    fun setIsProgressbarVisible(isVisible:Boolean) {
        mutableProgressBarVisible.value = isVisible
    }
}
