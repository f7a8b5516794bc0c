// Whole file moved here verbatim: private extension functions of another version's ChatViewModel
// (sendPlayControlRequest, showMessageWithTitle) over its private use cases and event fields and a
// getErrorMessage(PlayControlData) the tree lacks. ChatViewModel.sendPlayControl does this work inline; nothing
// calls these functions.

package com.lorsatra.wplay.party.chat

import app.event.Event2 as Event
import logging.Logger
import app.common.handler.Marker
import exception.PartyException
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.party.entity.party.NoPossessionException
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.interact.PlayControlData
import com.lorsatra.wplay.party.interact.getErrorMessage

/**
 * Asks the use case to change the party's content, then branches on the kind of failure to show a
 * message, an error or a buy-now offer. On success it applies the new content locally and then
 * shows its title.
 */
private suspend fun ChatViewModel.sendPlayControlRequest(
    data: PlayControlData.OtherContent, showMessageAction: (PlayControlData) -> Unit
) {
    // The play control applied on success is a new OtherContent with the request's code, source
    // and status, and 0 as its fourth value.
    PlayControlData.OtherContent(data.contentCode, data.mappingSource, data.playStatus, 0).also { playControl ->
        val result: Result<String> = changePartyContentUseCase(partyData.partyCode, data.contentCode, data.mappingSource)
        result.exceptionOrNull().let { e ->
            when (e) {
                null -> {
                    // getOrThrow cannot throw here, since this branch is reached only when the
                    // result holds no exception.
                    partyStatsHelper.sendChangeContentStats(partyData.partyId, result.getOrThrow())
                    handlePlayControlData(playControl)
                    updateContentData(data.contentCode, data.mappingSource)
                    showMessageWithTitle(data, showMessageAction)
                }
                is Marker -> {
                    handleSyncDataCause(e, FormatString(getErrorMessage(data)))
                    Logger.e(e)
                }
                is NoPossessionException -> {
                    // Not owning the content still shows the title message, then emits a buy-now
                    // offer built for the new content. tryEmit does not suspend, and its result is
                    // ignored.
                    showMessageWithTitle(data, showMessageAction)
                    // send buy now event
                    _buyNowContentEvent.tryEmit(
                        getBuyNowContentUseCase(
                            data.contentCode, partyData.contentType, MappingSource(data.mappingSource),
                            BuyNowContent.Cause.PartyEpisodeChangeFailed
                        )
                    )
                    Logger.e(e)
                }
                is PartyException -> {
                    _errorEvent.value = Event(FormatString(text = e.message))
                    Logger.e(e)
                }
                else -> {
                    // Any other failure ends in a toast with the message built from the request.
                    sendToastEvent(getErrorMessage(data))
                    Logger.e(e)
                }
            }
        }
    }
}

private suspend fun ChatViewModel.showMessageWithTitle(
    data: PlayControlData.OtherContent,
    showMessageAction: (PlayControlData) -> Unit,
) {
    // A title already in the request is used as is. Otherwise it is fetched by content code, and a
    // failed fetch is only logged, so no message is shown.
    if (data.title != null) {
        showMessageAction(data)
    } else {
        getContentTitleUseCase(data.contentCode).onSuccess { title ->
            showMessageAction(data.copy(title = title.value))
        }.onFailure {
            Logger.e(it)
        }
    }
}
