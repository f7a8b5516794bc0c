// Whole file moved here verbatim: the private sync-data collector of another version's
// ChatViewModel.observeSyncData, over handler types NoticeData2/PlayControlData2 (not in the tree), object
// forms of EmptyHandler/NoOpHandler/DefaultHandler (classes in the tree) and ChatViewModel's private handlers.
// ChatViewModel.observeSyncData routes the data inline; nothing constructs this class.

package com.lorsatra.wplay.party.chat

import app.common.handler.ContentData
import app.common.handler.EmptyHandler
import app.common.handler.HandlerContract
import app.common.handler.MessageData
import app.common.handler.NoOpHandler
import app.common.handler.NoticeData2
import app.common.handler.PartyInfoData
import app.common.handler.PlayControlData2
import app.common.handler.PositionData
import app.common.handler.SeekData
import app.common.handler.StateData
import app.event.Event2 as Event
import logging.Logger
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.R
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each sync value to the matching ChatViewModel handler. partyData is only read for the
 * start time shown after party info arrives.
 */
private class ObserveSyncCollector(
    private val viewModel: ChatViewModel,
    private val partyData: PartyData
): FlowCollector<HandlerContract> {
    override suspend fun emit(value: HandlerContract) {
        Logger.d("syncData $value")
        when (value) {
            is PartyInfoData -> {
                // The old party info is read before the field is overwritten, so
                // handleChannelMetaData gets both the previous and the new value. Swapping these
                // steps would pass the new value twice.
                val previous = viewModel.partyInfoData
                viewModel.handleChannelMetaData(previous, value)
                viewModel.partyInfoData = value

                val privacy = viewModel.privacy.value
                val playControl = viewModel.playControl.value
                // The welcome message is built only once both privacy and play control are known.
                // If either is still null, this party info update shows none.
                if (privacy != null && playControl != null) {
                    ChatItem.WelcomeMessage.of(privacy, playControl, viewModel.isHost())
                        .also(viewModel::showWelcomeMessage)
                }

                // A start time of zero or less means none is set. A party that starts later than
                // now gets a start time notice, and one already past gets nothing.
                if (partyData.startTimeMs > 0) {
                    val startAt = Date(partyData.startTimeMs)
                    if (startAt.after(Date())) {
                        viewModel.showStartAt(ChatItem.StartTimeMessage.of(startAt))
                    }
                }
            }
            is PositionData -> {
                viewModel.handlePositionData(value)
            }
            is ContentData -> {
                viewModel.handleContentData(value)
            }
            is PlayControlData2 -> viewModel.changePlayControl(value.playControl)
            is NoticeData2 -> viewModel.setNotice(value.notice)
            is SeekData -> viewModel.handleSeekData(value)
            is StateData -> viewModel.handleStateData(value)
            // EmptyHandler and NoOpHandler are matched as objects by equality. The first posts the
            // ban text wrapped in an Event, and the second ends in handleChannelDeleted.
            EmptyHandler -> viewModel._bannedEvent.value = Event(R.string.PARTY_TOAST_BAN)
            NoOpHandler -> {
                viewModel.handleChannelDeleted()
            }
            HandlerContract.DefaultHandler -> {}
            is MessageData -> viewModel.handleMessageData(value.message)
        }
    }
}
