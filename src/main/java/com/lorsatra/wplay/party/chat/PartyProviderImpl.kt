/*
 * Keeps a party's shared playback and chat state and exposes it read-only: play control, privacy,
 * reservation, member count and chat freeze as LiveData, one-off playback commands as LiveData of
 * Event2, and the notice as a StateFlow. Channel metadata arrives through handleChannelMetaData,
 * which turns it into either a content-change event or a seek event and then updates the lasting
 * state. Direct commands from handlePlayControlData go straight to the matching event stream. The
 * notice is merged rather than overwritten, so fold and close flags survive repeated metadata with
 * the same timestamp. LiveData values are set with setValue, so these methods must run on the main
 * thread.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.wplay.party.chat.model.PartyNoticeUiState
import com.lorsatra.wplay.party.interact.PlayControlData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.event.Event2
import app.common.handler.PartyInfoData
import app.common.handler.PositionData
import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.Privacy

class PartyProviderImpl : PartyProvider {
    private val _playControl = MutableLiveData<PlayControl>()
    private val _privacy = MutableLiveData<Privacy>()
    private val _reservation = MutableLiveData<Boolean>()
    private val _playPauseData = MutableLiveData<Event2<PlayControlData.PlayPause>>()
    private val _playOtherContentData = MutableLiveData<Event2<PlayControlData.OtherContent>>()
    private val _seekData = MutableLiveData<Event2<PlayControlData.SeekTime>>()
    private val _positionData = MutableLiveData<Event2<PositionData>>()
    private val _memberCount = MutableLiveData<Int>()
    /**
     * update on this flow is an atomic compare-and-set, so concurrent setNotice, fold and close
     * calls can't drop each other's changes.
     */
    private val _notice = MutableStateFlow(PartyNoticeUiState.Empty)
    override val notice: StateFlow<PartyNoticeUiState>
        get() = _notice
    /**
     * Only freeze starts with a value (false); the other LiveData fields emit nothing to observers
     * until first set.
     */
    private val _freeze = MutableLiveData<Boolean>(false)

    override val memberCount: LiveData<Int>
        get() = _memberCount
    override val playControl: LiveData<PlayControl>
        get() = _playControl
    override val playOtherContentData: LiveData<Event2<PlayControlData.OtherContent>>
        get() = _playOtherContentData
    override val playPauseData: LiveData<Event2<PlayControlData.PlayPause>>
        get() = _playPauseData
    override val positionData: LiveData<Event2<PositionData>>
        get() = _positionData
    override val privacy: LiveData<Privacy>
        get() = _privacy
    override val reservation: LiveData<Boolean>
        get() = _reservation
    override val seekData: LiveData<Event2<PlayControlData.SeekTime>>
        get() = _seekData
    override val freeze: LiveData<Boolean>
        get() = _freeze

    override fun handleChannelMetaData(
        oldPartyInfoData: PartyInfoData?,
        newPartyInfoData: PartyInfoData,
    ) {
        // With no previous metadata, as on the first call, this always takes the seek branch.
        // Example: old contentCode A, new B, or the same code with a new mappingSource, emits
        // OtherContent; the same code and source emits SeekTime to positionData.position.
        if (oldPartyInfoData != null && (newPartyInfoData.contentCode != oldPartyInfoData.contentCode || newPartyInfoData.mappingSource != oldPartyInfoData.mappingSource)) {
            processOtherContentEvent(newPartyInfoData)
        } else {
            processSeekEvent(newPartyInfoData)
        }

        // These run after either branch, so every metadata update refreshes play control, privacy,
        // reservation and notice.
        setPlayControl(newPartyInfoData.playControl)
        setPrivacy(newPartyInfoData.privacy)
        setReservation(newPartyInfoData.reservation)
        // Goes through the timestamp guard, so repeated metadata carrying the same notice doesn't
        // reopen a notice the user closed.
        setNotice(newPartyInfoData.notice)
    }

    /**
     * Each command subtype goes only to its own stream, and nothing else changes.
     */
    override fun handlePlayControlData(data: PlayControlData) {
        when (data) {
            is PlayControlData.SeekTime -> {
                _seekData.value = Event2(data)
            }

            is PlayControlData.PlayPause -> {
                _playPauseData.value = Event2(data)
            }

            is PlayControlData.OtherContent -> {
                _playOtherContentData.value = Event2(data)
            }
        }
    }

    override fun handlePositionData(positionData: PositionData) {
        _positionData.value = Event2(positionData)
    }

    override fun resetNotice() {
        // After a reset, the next setNotice compares against Empty's noticeUpdatedAt, so a notice
        // newer than that shows again.
        _notice.value = PartyNoticeUiState.Empty
    }

    override fun setFreezeChat(isFreeze: Boolean) {
        _freeze.value = isFreeze
    }

    override fun setMemberCount(count: Int) {
        _memberCount.value = count
    }

    override fun setNotice(notice: PartyNotice) {
        // The current notice is only replaced by a newer one.
        _notice.update {
            // The comparison is strict. Example: a closed notice at 100 with incoming 100 keeps
            // isClosed true, while 101 replaces it and clears both flags.
            if (notice.noticeUpdatedAt > it.noticeUpdatedAt) {
                PartyNoticeUiState(
                    message = notice.message,
                    isClosed = false,
                    isFolded = false,
                    noticeUpdatedAt = notice.noticeUpdatedAt,
                )
            } else {
                it
            }
        }
    }

    override fun setNoticeFolded(isFolded: Boolean) {
        _notice.update {
            // copy keeps the message and timestamp, so folding never counts as a newer notice.
            it.copy(
                isFolded = isFolded,
            )
        }
    }

    override fun closeNotice() {
        _notice.update {
            it.copy(
                isClosed = true,
            )
        }
    }

    override fun setPlayControl(playControl: PlayControl) {
        _playControl.value = playControl
    }

    override fun setPrivacy(privacy: Privacy) {
        _privacy.value = privacy
    }

    override fun setReservation(reservation: Boolean) {
        _reservation.value = reservation
    }

    /**
     * The new content starts at the party's current position, taken from the same metadata.
     */
    private fun processOtherContentEvent(partyInfoData: PartyInfoData) {
        val contentData = PlayControlData.OtherContent(
            contentCode = partyInfoData.contentCode,
            mappingSource = partyInfoData.mappingSource,
            playStatus = partyInfoData.playStatus,
            timeSec = partyInfoData.positionData.position,
        )
        _playOtherContentData.value = Event2(contentData)
    }

    private fun processSeekEvent(partyInfoData: PartyInfoData) {
        val playStatusData = partyInfoData.playStatus
        val seekTime = partyInfoData.positionData.position

        // SeekTime takes the position first, then the play status.
        val playStatusData2 = PlayControlData.SeekTime(seekTime, playStatusData)

        _seekData.value = Event2(playStatusData2)
    }
}
