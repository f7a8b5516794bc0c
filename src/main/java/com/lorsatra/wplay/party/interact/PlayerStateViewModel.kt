/*
 * Holds player and party state and relays commands: callers push play, pause, seek, content,
 * position and UI values through setter methods, and observers read them back as LiveData or Flow.
 * The current PlayerType gates the outgoing control events; it is set to PartyLock at construction
 * for locked profiles and later replaced through setPlayerType or resetPartyState. Most setters
 * assign LiveData directly and must run on the main thread. A private ViewModelStore holds further
 * ViewModels, which are cleared between parties and on teardown.
 */
package com.lorsatra.wplay.party.interact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.handler.PositionData
import app.event.Event2
import app.party.model.PlayStatus
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import playspeed.PlaySpeed
import playspeed.PlaySpeedParams

@HiltViewModel
class PlayerStateViewModel @Inject constructor() : ViewModel(),
    PlayerStateContractor.Player,
    PlayerStateContractor.Chat {

    /**
     * Created on first access. clear() calls onCleared on each ViewModel it holds and empties it,
     * but the store stays usable, so later lookups get new instances.
     */
    private val chatViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    override val viewModelStore: ViewModelStore get() = chatViewModelStore

    // region player Type
    private val _playerType: MutableLiveData<PlayerType> = MutableLiveData(PlayerType.None)
    override val playerType: LiveData<PlayerType> = _playerType

    /**
     * Neither host type is excluded by hasPlaybackControlPermission, so this equals isHost(); a
     * null value counts as false.
     */
    private val isContentChangeEnabled: Boolean
        get() = playerType.value?.isHost() == true && playerType.value?.hasPlaybackControlPermission() == true

    /**
     * True for all types but PartyWaitingReservation, PartyPublicGuest and
     * PartyPrivateGuestNonControl, so None and PartyLock pass as well.
     */
    private val isPlayControlEnabled: Boolean
        get() = playerType.value?.hasPlaybackControlPermission() == true

    /**
     * Runs once, reading UserSession and GroupMembersHolder as they are at construction; later
     * setPlayerType or resetPartyState calls replace the value without this check.
     */
    init {
        if (isPartyLockProfile()) {
            _playerType.value = PlayerType.PartyLock
        }
    }

    /**
     * Locks when there is no UserSession user, when the user has no current ticket, or when the
     * profile is a kids profile.
     */
    private fun isPartyLockProfile(): Boolean {
        val user = UserSession.user
        return user == null || user.hasNoCurrentTicket() || GroupMembersHolder.isKidsProfile()
    }

    // endregion

    // region play control

    private val _playControlEvent = MutableLiveData<Event2<PlayControlData>>()
    /**
     * Carries only requests that passed the permission gate in sendPlayControlData; the *Data
     * setters write their own streams instead.
     */
    override val playControlEvent: LiveData<Event2<PlayControlData>>
        get() = _playControlEvent

    private val _playPauseData = MutableLiveData<PlayControlData.PlayPause>()
    /**
     * Each PlayPause becomes a fresh Event2 of PAUSE or PLAY and its time is dropped. map runs
     * only while observed and emits nothing before the first sendPlayPauseData.
     */
    override val playPauseData: LiveData<Event2<PlayStatus>> = _playPauseData.map { pause ->
        if (pause.isPause) Event2(PlayStatus.PAUSE) else Event2(PlayStatus.PLAY)
    }

    private val _otherContentData = MutableLiveData<Event2<PlayControlData.OtherContent>>()
    override val otherContentData: LiveData<Event2<PlayControlData.OtherContent>>
        get() = _otherContentData

    private val _seekData = MutableLiveData<Event2<PlayControlData.SeekTime>>()
    override val seekData: LiveData<Event2<PlayControlData.SeekTime>>
        get() = _seekData

    private val _positionData = MutableLiveData<Event2<PositionData>>()
    override val positionData: LiveData<Event2<PositionData>>
        get() = _positionData

    private val _requestRefreshMetadata = MutableLiveData<Event2<Unit>>()
    override val requestRefreshMetadata: LiveData<Event2<Unit>>
        get() = _requestRefreshMetadata

    // endregion

    // region party specific UIs
    private val _isPartyWaiting = MutableSharedFlow<Boolean>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A replay of one with DROP_OLDEST means tryEmit never fails, and each new collector gets the
     * latest flag at once until resetPartyState clears it.
     */
    override val isPartyWaiting: Flow<Boolean> = _isPartyWaiting.asSharedFlow()

    private val _buyNowContentEvent = MutableSharedFlow<BuyNowContent>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay, a value reaches only collectors active at emit time and is lost if there are
     * none. The one extra slot with DROP_OLDEST keeps tryEmit from failing and keeps the newest
     * value.
     */
    override val buyNowContentEvent: Flow<BuyNowContent> = _buyNowContentEvent.asSharedFlow()
    // endregion

    // region player properties
    private val _playerComponentsShown = MutableLiveData(false)
    override val playerComponentsShown: LiveData<Boolean>
        get() = _playerComponentsShown

    private val _isPlayerLocked = MutableLiveData(false)
    override val isPlayerLocked: LiveData<Boolean>
        get() = _isPlayerLocked

    /**
     * No initial value, so observers get nothing before the first tap; the same count set twice
     * notifies twice.
     */
    private val _chatViewMultiTapCount = MutableLiveData<Int>()
    override val chatViewMultiTapCount: LiveData<Int>
        get() = _chatViewMultiTapCount

    private val _chatViewSingleTapCount = MutableLiveData<Int>()
    override val chatViewSingleTapCount: LiveData<Int>
        get() = _chatViewSingleTapCount

    private val _playSpeed = MutableLiveData<PlaySpeedParams>()
    override val playSpeed: LiveData<PlaySpeedParams>
        get() = _playSpeed

    private val _volumePanelOpenActionEvent = MutableLiveData<Event2<Unit>>()
    override val volumePanelOpenActionEvent: LiveData<Event2<Unit>>
        get() = _volumePanelOpenActionEvent

    private val _adjustSystemVolumeActionEvent = MutableLiveData<Event2<Unit>>()
    override val adjustSystemVolumeActionEvent: LiveData<Event2<Unit>>
        get() = _adjustSystemVolumeActionEvent

    // 중계/해설 제어
    private val _isCommentaryPlaying = MutableLiveData<Boolean>(false)
    override val isCommentaryPlaying: LiveData<Boolean>
        get() = _isCommentaryPlaying

    // endregion

    override fun clearPrevParty() {
        // Ends the ViewModels of the party just left while this one lives on; the next lookup
        // builds fresh ones.
        chatViewModelStore.clear()
    }

    override fun onCleared() {
        chatViewModelStore.clear()
        super.onCleared()
    }

    override fun requestRefreshMetadata() {
        // postValue lets this run off the main thread; if several posts arrive before the main
        // thread runs, only the last one is delivered.
        _requestRefreshMetadata.postValue(Event2(Unit))
    }

    /**
     * Clearing the replay cache means collectors that start later see no waiting flag until the
     * next set; running collectors keep their value.
     */
    override fun resetPartyState() {
        setPlayerType(PlayerType.None)
        _isPartyWaiting.resetReplayCache()
    }

    override fun setPlayerType(playerType: PlayerType) {
        _playerType.value = playerType
    }

    override fun sendOtherContent(contentCode: String, mappingSource: String, title: String?) {
        sendPlayControlData(
            PlayControlData.OtherContent(
                contentCode = contentCode, mappingSource = mappingSource, title = title
            )
        )
    }

    /**
     * Like the other *Data setters, this writes its stream directly, with no permission check and
     * no hop to the main thread.
     */
    override fun sendOtherContentData(data: PlayControlData.OtherContent) {
        _otherContentData.value = Event2(data)
    }

    /**
     * For a PartyPublicGuest this does nothing; for a PartyPublicHost it sends PAUSE with timeSec.
     */
    override fun sendPause(timeSec: Int) {
        sendPlayControlData(PlayControlData.PlayPause(PlayStatus.PAUSE, timeSec))
    }

    override fun sendPlay(timeSec: Int) {
        sendPlayControlData(PlayControlData.PlayPause(PlayStatus.PLAY, timeSec))
    }

    override fun sendPlayPauseData(data: PlayControlData.PlayPause) {
        _playPauseData.value = data
    }

    override fun sendPositionData(data: PositionData) {
        _positionData.value = Event2(data)
    }

    override fun sendSeek(timeSec: Int) {
        sendPlayControlData(PlayControlData.SeekTime(timeSec))
    }

    override fun sendSeekData(data: PlayControlData.SeekTime) {
        _seekData.value = Event2(data)
    }

    /**
     * Permission is read now, but the value is set later in a Dispatchers.Main coroutine. So
     * callers on any thread work, the event lands after the current main-thread task even when
     * called from main, and it is lost if viewModelScope is cancelled first.
     */
    private fun sendPlayControlData(data: PlayControlData) {
        when (data) {
            is PlayControlData.PlayPause, is PlayControlData.SeekTime -> {
                if (isPlayControlEnabled) {
                    viewModelScope.launch(Dispatchers.Main) {
                        _playControlEvent.value = Event2(data)
                    }
                }
            }

            is PlayControlData.OtherContent -> {
                if (isContentChangeEnabled) {
                    viewModelScope.launch(Dispatchers.Main) {
                        _playControlEvent.value = Event2(data)
                    }
                }
            }
        }
    }

    override fun setIsPartyWaiting(isPartyWaiting: Boolean) {
        _isPartyWaiting.tryEmit(isPartyWaiting)
    }

    override fun setBuyNowContentEvent(buyNowContent: BuyNowContent) {
        _buyNowContentEvent.tryEmit(buyNowContent)
    }

    override fun setPlayerComponentsShown(isShown: Boolean) {
        _playerComponentsShown.value = isShown
    }

    override fun setPlayerLocked(isLocked: Boolean) {
        _isPlayerLocked.value = isLocked
    }

    override fun chatViewMultiTap(count: Int) {
        _chatViewMultiTapCount.value = count
    }

    override fun chatViewSingleTap(count: Int) {
        _chatViewSingleTapCount.value = count
    }

    override fun areComponentsShown(): Boolean {
        return playerComponentsShown.value == true
    }

    override fun setPlaySpeed(speed: Float, by: String?) {
        _playSpeed.value = PlaySpeedParams(PlaySpeed(speed), by)
    }

    override fun setVolumePanelOpenAction() {
        _volumePanelOpenActionEvent.value = Event2(Unit)
    }

    override fun setAdjustSystemVolumeAction() {
        _adjustSystemVolumeActionEvent.value = Event2(Unit)
    }

    override fun setCommentaryPlaying(isCommentaryPlaying: Boolean) {
        _isCommentaryPlaying.value = isCommentaryPlaying
    }
}
