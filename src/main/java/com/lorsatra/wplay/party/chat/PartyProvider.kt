/*
 * Declares the party state a screen observes and the calls that feed it. Incoming position and
 * play control data are passed to the handle methods. Position and playback commands are observed
 * as Event2-wrapped LiveData. Privacy, chat freeze, reservation, play control and member count are
 * plain LiveData, and the notice is a StateFlow changed by the notice methods.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.LiveData
import com.lorsatra.wplay.party.chat.model.PartyNoticeUiState
import com.lorsatra.wplay.party.interact.PlayControlData
import app.event.Event2
import app.common.handler.PartyInfoData
import app.common.handler.PositionData
import kotlinx.coroutines.flow.StateFlow
import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.Privacy

interface PartyProvider {

    val positionData: LiveData<Event2<PositionData>>

    val playPauseData: LiveData<Event2<PlayControlData.PlayPause>>

    val seekData: LiveData<Event2<PlayControlData.SeekTime>>

    val playOtherContentData: LiveData<Event2<PlayControlData.OtherContent>>

    val playControl: LiveData<PlayControl>

    val freeze: LiveData<Boolean>

    val privacy: LiveData<Privacy>

    val reservation: LiveData<Boolean>

    val memberCount: LiveData<Int>

    val notice: StateFlow<PartyNoticeUiState>

    fun handlePositionData(positionData: PositionData)

    fun handlePlayControlData(data: PlayControlData)

    /**
     * The old party info is nullable, so it may be absent, while the new one is always required.
     */
    fun handleChannelMetaData(oldPartyInfoData: PartyInfoData?, newPartyInfoData: PartyInfoData)

    fun setNotice(notice: PartyNotice)

    fun resetNotice()

    fun closeNotice()

    fun setPrivacy(privacy: Privacy)

    fun setFreezeChat(isFreeze: Boolean)

    fun setReservation(reservation: Boolean)

    fun setPlayControl(playControl: PlayControl)

    fun setMemberCount(count: Int)

    fun setNoticeFolded(isFolded: Boolean)
}
