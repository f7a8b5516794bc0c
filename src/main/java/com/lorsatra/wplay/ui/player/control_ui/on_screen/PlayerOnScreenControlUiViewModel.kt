/*
 * Holds the on-screen player controls' state as LiveData that the UI observes: which control group
 * is shown, which buttons are enabled, playback state, position, speed and the skip button. Which
 * group is shown is picked by refreshControlVisibility in the order lock, live, permission, then
 * without playback control. Auto-hiding goes through one shared pendingHideJob: pendHiding
 * restarts a 5-second timer that sets Hide, and the "permanently" paths cancel it. While paused,
 * most show paths keep controls up without a timer. Each position update starts a
 * CheckSkippablePositionsJob that reads skipPositionFinder and writes buttonState. The setters
 * assign LiveData.value, which must happen on the main thread.
 */
package com.lorsatra.wplay.ui.player.control_ui.on_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.display.ButtonItem
import app.display.ControlVisibility
import app.display.HiddenControl
import app.display.PlayerControlType
import app.display.UiEnabled
import app.display.ShowModeUtils
import app.event.Event2
import app.keyevent.PlayerKey
import app.keyevent.PlayerKeyEvent
import app.player.control.CheckSkippablePositionsJob
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.skip.SkipPositionFinder
import player.SkippablePosition
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class PlayerOnScreenControlUiViewModel @Inject constructor(
    private val getCurrentSkippablePosition: SkipPositionFinder,
) : ViewModel() {
    /**
     * Has no initial value, so observers get nothing until setScreenState is first called.
     */
    private val _screenState: MutableLiveData<PlayerScreenState> = MutableLiveData()
    val screenState: LiveData<PlayerScreenState>
        get() = _screenState

    /**
     * Starts with the full control set shown. setControlVisibility compares against this value, so
     * it must not be null.
     */
    private val _state: MutableLiveData<ControlVisibility> =
        MutableLiveData(ControlVisibility.Show(PlayerControlType.All))
    val state: LiveData<ControlVisibility>
        get() = _state

    /**
     * Every update to this value goes through copy on the current value. This non-null starting
     * value is what lets those updates work, and each copy keeps the flags it does not name.
     */
    private val _uiEnabled: MutableLiveData<UiEnabled> =
        MutableLiveData(UiEnabled(false, false, false))
    val uiEnabled: LiveData<UiEnabled>
        get() = _uiEnabled

    /**
     * Has no initial value. It is written only through buttonState, by CheckSkippablePositionsJob.
     */
    private val _skipIntervalState: MutableLiveData<ButtonItem> = MutableLiveData()
    val skipIntervalState: LiveData<ButtonItem> = _skipIntervalState

    // The names CheckSkippablePositionsJob reads the finder and the skip button state under.
    internal val skipPositionFinder: SkipPositionFinder
        get() = getCurrentSkippablePosition
    /**
     * Returns the same MutableLiveData as skipIntervalState, so what the job writes reaches
     * observers of skipIntervalState.
     */
    internal val buttonState: MutableLiveData<ButtonItem>
        get() = _skipIntervalState

    private val _isSeekBarVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isSeekBarVisible: LiveData<Boolean>
        get() = _isSeekBarVisible

    private val _playbackState: MutableLiveData<PlaybackState> =
        MutableLiveData(PlaybackState.Idle)
    val playbackState: LiveData<PlaybackState>
        get() = _playbackState

    private val _positionAndDuration: MutableLiveData<PositionAndDuration> =
        MutableLiveData(PositionAndDuration(0.seconds, 0.seconds))
    val positionAndDuration: LiveData<PositionAndDuration>
        get() = _positionAndDuration

    private val _playSpeed: MutableLiveData<Float> = MutableLiveData(1f)
    val playSpeed: LiveData<Float>
        get() = _playSpeed

    /**
     * Each new HiddenControl is wrapped in a fresh Event2 by the map. The mapped LiveData only
     * updates while something observes it.
     */
    private val _hiddenControl: MutableLiveData<HiddenControl> = MutableLiveData()
    val uiComponentVisibilityEvent: LiveData<Event2<HiddenControl>> =
        _hiddenControl.map { Event2(it) }

    private val _orientationUnderControl: MutableLiveData<Boolean> = MutableLiveData()
    val orientationUnderControl: LiveData<Boolean>
        get() = _orientationUnderControl

    /**
     * Only one auto-hide timer lives at a time. pendHiding cancels the old one, and the
     * show-permanently, hide and seekbar paths cancel it outright.
     */
    private var pendingHideJob: Job? = null
    var skippablePositions: Collection<SkippablePosition> = emptyList()

    /**
     * Changing permission recomputes both visibility and the enabled flag. For example, setting
     * false while neither locked nor live shows WithoutPlaybackControl with enabled false.
     */
    var hasPlayerControlPermission: Boolean = true
        set(value) {
            field = value
            refreshControlVisibility()
            updateEnabled(value, playbackState.value ?: PlaybackState.Idle)
        }

    /**
     * Read only by refreshControlVisibility, so a new value takes effect at its next call.
     */
    private var isLive: Boolean = false
    /**
     * Changed only by lockUi and unlockUi. While true, every refresh shows just the lock control.
     */
    var isLocked: Boolean = false
        private set

    /**
     * Exposed as a StateFlow rather than LiveData. It starts as an empty title.
     */
    private val _simpleTitle: MutableStateFlow<String> = MutableStateFlow("")
    val simpleTitle: StateFlow<String> = _simpleTitle.asStateFlow()

    fun setSimpleTitle(simpleTitle: String) {
        _simpleTitle.value = simpleTitle
    }


    fun setScreenState(state: PlayerScreenState) {
        _screenState.value = state
    }

    /**
     * The delay runs on Default, then the write switches to Main because setControlVisibility
     * assigns LiveData.value. Cancelling the previous job first means only the latest call's 5
     * seconds count.
     */
    private fun pendHiding() {
        pendingHideJob?.cancel()
        pendingHideJob = viewModelScope.launch(Dispatchers.Default) {
            delay(5.seconds.inWholeMilliseconds)
            if (isActive) {
                withContext(Dispatchers.Main) {
                    setControlVisibility(ControlVisibility.Hide)
                }
            }
        }
    }

    /**
     * Picks the first case that matches. For example, locked and live together show Lock. Live
     * with no permission shows Live.
     */
    private fun refreshControlVisibility() {
        setControlVisibility(
            when {
                isLocked -> ControlVisibility.Show(PlayerControlType.Lock)
                isLive -> ControlVisibility.Show(PlayerControlType.Live)
                hasPlayerControlPermission -> ControlVisibility.Show(PlayerControlType.All)
                else -> ControlVisibility.Show(PlayerControlType.WithoutPlaybackControl)
            }
        )
    }

    /**
     * Enabled needs both permission and a state other than Idle. With permission and Paused it is
     * true. With permission and Idle, or with no permission, it is false.
     */
    private fun updateEnabled(hasPlayerControlPermission: Boolean, playbackState: PlaybackState) {
        _uiEnabled.value = _uiEnabled.value?.copy(
            enabled = hasPlayerControlPermission && playbackState != PlaybackState.Idle
        )
    }

    /**
     * Skips writes that are equal to the current value, so observers are not notified again for
     * the same visibility.
     */
    private fun setControlVisibility(controlVisibility: ControlVisibility) {
        if (_state.value != controlVisibility) {
            _state.value = controlVisibility
        }
    }

    /**
     * Acts only while brightness or volume is shown alone. When paused, the refresh replaces it
     * with the full group and no timer. Otherwise a 5-second hide is scheduled.
     */
    fun decideVerticalAdjustmentBarsVisibility() {
        state.value?.let { v ->
            if (v is ControlVisibility.Show && (v.element == PlayerControlType.Brightness || v.element == PlayerControlType.Volume)) {
                if (playbackState.value == PlaybackState.Paused) {
                    showControlUiPermanently()
                } else {
                    pendHiding()
                }
            }
        }
    }

    /**
     * Cancels the timer as well, so a pending hide cannot fire later on its own.
     */
    fun hideControlUi() {
        setControlVisibility(ControlVisibility.Hide)
        pendingHideJob?.cancel()
    }

    /**
     * Sets the flag before showing Lock, so later refreshes also show Lock until unlockUi runs.
     */
    fun lockUi() {
        isLocked = true
        setControlVisibility(ControlVisibility.Show(PlayerControlType.Lock))
        pendHiding()
    }

    fun onAnotherVolumePanelOpen() {
        _hiddenControl.value = HiddenControl.HideVolume
    }

    /**
     * Only Center returns true. Escape hides the controls but returns false, so the caller still
     * treats the key as not handled.
     */
    fun onKeyPressed(keyEvent: PlayerKeyEvent): Boolean {
        return when (keyEvent.keyCode) {
            PlayerKey.Center -> {
                toggleControlUiVisibility()
                true
            }

            PlayerKey.Escape -> {
                hideControlUi()
                false
            }

            else -> false
        }
    }

    fun onVolumeAdjustFromExternal() {
        // Captured before showOnlyVolume overwrites the state; it records whether the full group
        // was showing.
        val currentState = state.value
        pendingHideJob?.cancel()
        showOnlyVolume()
        // When paused with the full group up, the group comes back permanently after 3 seconds.
        // That coroutine is not kept in pendingHideJob, so cancelling the hide timer does not stop
        // it.
        if (playbackState.value == PlaybackState.Paused && ShowModeUtils.isShowAll(currentState)) {
            viewModelScope.launch {
                delay(3.seconds.inWholeMilliseconds)
                showControlUiPermanently()
            }
        } else {
            pendHiding()
        }
    }

    /**
     * Hides only the rewind or fast-forward indicator and leaves every other state alone. This is
     * the end half of showRewind and showFastForward.
     */
    fun onWindingAnimationEnd() {
        state.value?.let { v ->
            if (v is ControlVisibility.Show && (v.element == PlayerControlType.Rewind || v.element == PlayerControlType.FastForward)) {
                setControlVisibility(ControlVisibility.Hide)
            }
        }
    }

    fun setIsLive(live: Boolean) {
        isLive = live
    }

    fun setIsSeekbarVisible(value: Boolean) {
        _isSeekBarVisible.value = value
    }

    /**
     * Copies the current flags, so only next-content changes.
     */
    fun setNextEpisodeEnabled(value: Boolean) {
        _uiEnabled.value = _uiEnabled.value?.copy(nextContentEnabled = value)
    }

    fun setOrientationUnderControl(value: Boolean) {
        _orientationUnderControl.value = value
    }

    fun setPlaySpeed(speed: Float) {
        _playSpeed.value = speed
    }

    /**
     * Also recomputes enabled. For example, moving to Idle disables controls even when permission
     * is granted.
     */
    fun setPlaybackState(state: PlaybackState) {
        _playbackState.value = state
        updateEnabled(hasPlayerControlPermission, state)
    }

    /**
     * Each update stores the position first, then launches a separate skip-position lookup for it.
     */
    fun setPositionAndDuration(positionAndDuration: PositionAndDuration) {
        _positionAndDuration.value = positionAndDuration
        // The skip lookup runs on Default and the job writes the button on the main thread; a later
        // position may be written before an earlier one if lookups finish out of order.
        positionAndDuration.position.let { position ->
            viewModelScope.launch(Dispatchers.Default) {
                // 현재 위치에 해당하는 건너뛰기 구간 갱신
                CheckSkippablePositionsJob(this@PlayerOnScreenControlUiViewModel, position).run()
            }
        }
    }

    /**
     * Copies the current flags, so only previous-content changes.
     */
    fun setPrevEpisodeEnabled(value: Boolean) {
        _uiEnabled.value = _uiEnabled.value?.copy(prevContentEnabled = value)
    }

    /**
     * Refreshes to the group the current lock, live and permission flags call for, then restarts
     * the 5-second hide.
     */
    fun showControlUiPendingHiding() {
        refreshControlVisibility()
        pendHiding()
    }

    /**
     * Same refresh as above, but any pending hide is cancelled, so the controls stay until
     * something else changes them.
     */
    fun showControlUiPermanently() {
        refreshControlVisibility()
        pendingHideJob?.cancel()
    }

    /**
     * If the full group is not showing, only the fast-forward indicator is shown. If it is, the
     * group stays and its hide timer restarts.
     */
    fun showFastForward() {
        if (ShowModeUtils.isNotShowAll(state.value)) {
            setControlVisibility(ControlVisibility.Show(PlayerControlType.FastForward))
            // [onWindingAnimationEnd] 에서 Hide가 처리됨
        } else {
            pendHiding()
        }
    }

    fun showOnlyBrightness() {
        setControlVisibility(ControlVisibility.Show(PlayerControlType.Brightness))
    }

    /**
     * The seekbar stays up because the timer is cancelled and none is started.
     */
    fun showOnlySeekbar() {
        setControlVisibility(ControlVisibility.Show(PlayerControlType.Seekbar))
        pendingHideJob?.cancel()
    }

    fun showOnlyVolume() {
        setControlVisibility(ControlVisibility.Show(PlayerControlType.Volume))
    }

    /**
     * Mirrors showFastForward for rewind.
     */
    fun showRewind() {
        if (ShowModeUtils.isNotShowAll(state.value)) {
            setControlVisibility(ControlVisibility.Show(PlayerControlType.Rewind))
            // [onWindingAnimationEnd] 에서 Hide가 처리됨
        } else {
            pendHiding()
        }
    }

    /**
     * From Hide it shows controls, permanently when paused and timed otherwise. From any shown
     * state it hides.
     */
    fun toggleControlUiVisibility() {
        if (state.value == ControlVisibility.Hide) {
            if (playbackState.value == PlaybackState.Paused) {
                showControlUiPermanently()
            } else {
                showControlUiPendingHiding()
            }
        } else {
            hideControlUi()
        }
    }

    /**
     * Clears the flag before refreshing, so the next refresh picks live, full or
     * permission-limited controls instead of Lock.
     */
    fun unlockUi() {
        isLocked = false
        if (playbackState.value == PlaybackState.Paused) {
            showControlUiPermanently()
        } else {
            showControlUiPendingHiding()
        }
    }
}
