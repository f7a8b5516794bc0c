package com.lorsatra.wplay.ui.player.control_ui.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.display.UiEnabled
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.screen.TitleAndSubtitle
import playback.skip.SkipPositionFinder
import player.SkippablePosition
import state.SkipIntervalState
import kotlin.time.Duration.Companion.seconds

/**
 * State of the basic controls as the player reports it. The skip state follows the position
 * through the skippable ranges the player set.
 */
class PlayerBasicControlUiViewModel(
    private val getCurrentSkippablePosition: SkipPositionFinder = SkipPositionFinder(),
) : ViewModel() {
    private val _positionAndDuration = MutableLiveData(PositionAndDuration(0.seconds, 0.seconds))
    val positionAndDuration: LiveData<PositionAndDuration> = _positionAndDuration

    private val _playbackState = MutableLiveData<PlaybackState>(PlaybackState.Idle)
    val playbackState: LiveData<PlaybackState> = _playbackState

    private val _uiEnabled = MutableLiveData(UiEnabled(false, false, false))
    val uiEnabled: LiveData<UiEnabled> = _uiEnabled

    private val _titleAndSubtitle = MutableLiveData<TitleAndSubtitle>()
    val titleAndSubtitle: LiveData<TitleAndSubtitle> = _titleAndSubtitle

    private val _skipIntervalState = MutableLiveData<SkipIntervalState>(SkipIntervalState.None)
    val skipIntervalState: LiveData<SkipIntervalState> = _skipIntervalState

    private var hasPlayerControlPermission = true
    private var skippablePositions: Collection<SkippablePosition> = emptyList()

    fun setPositionAndDuration(positionAndDuration: PositionAndDuration) {
        _positionAndDuration.value = positionAndDuration
        val state = getCurrentSkippablePosition(skippablePositions, positionAndDuration.position)
            ?.let { SkipIntervalState.Skippable(it) } ?: SkipIntervalState.None
        // Set only on a change, so the button's dissolve does not restart every tick.
        if (_skipIntervalState.value != state) {
            _skipIntervalState.value = state
        }
    }

    fun setHasPlayerControlPermission(hasPermission: Boolean) {
        hasPlayerControlPermission = hasPermission
        updateEnabled()
    }

    fun setPlaybackState(state: PlaybackState) {
        _playbackState.value = state
        updateEnabled()
    }

    fun setSkippablePositions(positions: Collection<SkippablePosition>) {
        skippablePositions = positions
    }

    fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        _titleAndSubtitle.value = titleAndSubtitle
    }

    // Controls work only with permission and once playback has left Idle, as on the on-screen controls.
    private fun updateEnabled() {
        _uiEnabled.value = _uiEnabled.value?.copy(
            enabled = hasPlayerControlPermission && _playbackState.value != PlaybackState.Idle
        )
    }
}
