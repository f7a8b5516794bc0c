/*
 * Receives fragment results, connectivity changes and toolbar menu clicks for the player fragment
 * and forwards them to the fragment or its view model. Connectivity and menu callbacks ignore
 * caseIndex, but onFragmentResult uses it to pick a result family. Index 0 dispatches on
 * requestKey across the rating, action, episode, auto-next, speed, audio and subtitle results.
 * Index 3 handles party exit or finish, 4 finishes on submit, and any other index reads a buy-now
 * outcome. The index given at construction therefore has to match the kind of result this instance
 * receives.
 */
package player

import com.lorsatra.wplay.R

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import app.player.autonext.AutoNextClickEvent
import app.transaction.TransactionType
import app.ui3.ConnectivityObserver.ConnectivityListener as NetworkStatusListener
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.ui.player.error.ErrorHandleAction
import com.lorsatra.wplay.ui.player.error.PlayerErrorAction
import ui.error.ErrorMessage
import ui.error.PlayErrorType

// Fragment result, network and menu callbacks of the player fragment; caseIndex selects the result handling.
class PlayerFragmentResultListener(
    private val fragment: PlayerScreenFragment,
    private val caseIndex: Int,
) : FragmentResultListener, NetworkStatusListener, Toolbar.OnMenuItemClickListener {

    /**
     * The status string goes straight to the view model, with no filtering here.
     */
    override fun onConnectivityChanged(networkStatus: String) {
        fragment.viewModel.onNetworkStatusChange(networkStatus)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (caseIndex) {
            0 -> {
                when (requestKey) {
                    "PlayerRating" -> {
                        // A rating is recorded only when the submit key is present, and stats are
                        // updated before the submitted flag is set.
                        if (result.containsKey("submit_rating")) {
                            val selectedOption = result.getFloat("submit_rating")
                            fragment.viewModel.statsController.onClickRating(selectedOption)
                            fragment.viewModel.ratingController.setRatingSubmitted()
                        }
                    }
                    "player_event_request" -> {
                        fragment.uiHolder.handleResult(result)
                    }
                    "onScreenComponentAction" -> {
                        // Each of the three action keys builds a fresh PlayerActionHandler bound
                        // to its source: the on-screen UI, the bottom control, or null for the
                        // portrait chat.
                        PlayerActionHandler(fragment, fragment.playerUiFragment).handleResult(result)
                    }
                    "miniComponentAction" -> {
                        PlayerActionHandler(fragment, fragment.bottomControlFragment).handleResult(result)
                    }
                    "PortraitChatAction" -> {
                        PlayerActionHandler(fragment, null).handleResult(result)
                    }
                    "SiblingEpisodeDialog" -> {
                        // The keys are checked in order, so only the first match is handled. An
                        // episode pick is read only when none of the three marker keys is present.
                        when {
                            result.containsKey("sendSiblingEpisodeClick") -> {
                                fragment.viewModel.statsController.onClickSiblingEpisode()
                            }
                            result.containsKey("cancel") -> {
                                if (fragment.wasPlayingBeforeEpisodeList) {
                                    fragment.firePlayEvent()
                                }
                            }
                            result.containsKey("resultBuyNowContent") -> {
                                result.getParcelable<BuyNowContent>("resultBuyNowContent")?.let {
                                    fragment.showBuyNowDialog(it)
                                }
                            }
                            else -> {
                                // The safe cast turns a missing or differently typed parcelable
                                // into null, and then nothing happens.
                                val resultEpisode = result.getParcelable<Parcelable>("resultEpisode") as? SiblingEpisodeDialog.Result
                                if (resultEpisode != null) {
                                    // Picking the episode already playing (same mapping source and
                                    // content code) only resumes playback, and only if it was
                                    // running before the list opened.
                                    if (fragment.viewModel.mappingSource == resultEpisode.mappingSource.value &&
                                        resultEpisode.contentCode == fragment.viewModel.currentPlayingContentCode
                                    ) {
                                        if (fragment.wasPlayingBeforeEpisodeList) {
                                            fragment.firePlayEvent()
                                        }
                                    } else {
                                        // For a different episode, the download ping and start
                                        // position are stored and playback is paused without a
                                        // ping. Only then does playOtherContent start the new
                                        // content with its titles and position, so the old
                                        // content's state is saved before it is replaced.
                                        fragment.viewModel.storeDownloadPing()
                                        fragment.viewModel.updateDownloadContentStartPosition()
                                        fragment.firePauseEvent(sendPing = false)
                                        fragment.viewModel.playOtherContent(
                                            resultEpisode.contentCode,
                                            resultEpisode.mappingSource.value,
                                            resultEpisode.titleAndSubtitle,
                                            resultEpisode.positionAndDuration,
                                            false,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    "PlayerAutoNextClickEvent" -> {
                        // A bundle without a recognised event yields null and is ignored.
                        AutoNextClickEvent.getFromBundle(result)?.let { event ->
                            when (event) {
                                AutoNextClickEvent.PlayNextContent -> {
                                    fragment.viewModel.statsController.onClickAutoNext()
                                    // When the party warning applies, a warning is shown instead
                                    // of switching. Otherwise playback moves on with isAuto false,
                                    // because the user chose it.
                                    if (fragment.viewModel.shouldShowPartyEpisodeChangeWarning()) {
                                        fragment.showNextContentWarning(isNext = true)
                                    } else {
                                        fragment.playContentWithPing(isAuto = false)
                                    }
                                }
                                AutoNextClickEvent.Cancel -> {
                                    fragment.viewModel.statsController.onClickKeepPlaying()
                                    fragment.viewModel.nextContentController.onCancel()
                                }
                            }
                        }
                    }
                    "PlayerSpeedBottomSheetDialog" -> {
                        // A missing speed falls back to 1.0f. The same wasPlayingBeforeEpisodeList
                        // flag decides whether playback resumes after this dialog.
                        fragment.viewModel.speedController.setPlaySpeed(result.getFloat("speed", 1.0f), null)
                        if (fragment.wasPlayingBeforeEpisodeList) {
                            fragment.firePlayEvent()
                        }
                    }
                    "AudioSelectDialog" -> {
                        // Audio and subtitle both read result_selected_index, and Bundle.getInt
                        // returns 0 when the key is absent, so a missing index selects the first
                        // option.
                        val selectedIndex = result.getInt("result_selected_index")
                        fragment.playerFragment?.changeAudioOption(selectedIndex)
                    }
                    "SubtitleSelectDialog" -> {
                        val selectedIndex = result.getInt("result_selected_index")
                        fragment.viewModel.languageController.setSelectSubtitleIndex(selectedIndex)
                    }
                }
            }
            3 -> {
                // A null or unrecognised result string does nothing.
                when (result.getString("result")) {
                    "exit_party" -> {
                        // Leaving the party refreshes the toolbar and clears the party data before
                        // playback resumes.
                        fragment.invalidateToolbar()
                        fragment.viewModel.partyController.resetPartyData()
                        fragment.firePlayEvent()
                    }
                    "finish_player" -> fragment.tryFinish(null)
                }
            }
            4 -> {
                if (result.getString("result") == "submit") {
                    fragment.tryFinish(null)
                }
            }
            else -> {
                // A missing result gives null, which is handled as a no-op below.
                val buyNowResult = result.getParcelable<BuyNowContentResult>("KEY_RESULT")
                when (buyNowResult) {
                    is BuyNowContentResult.Success -> {
                        // After a successful purchase, a party host switches the party to the
                        // bought content. A party guest reconnects the chat when party data
                        // exists, and a viewer outside a party reloads.
                        if (fragment.isParty && fragment.viewModel.isPartyHost()) {
                            buyNowResult.buyNowContent.run {
                                fragment.changePartyContent(this.id, this.mappingSource)
                            }
                        } else if (fragment.isParty) {
                            (fragment.viewModel.partyController.partyData.value)?.let {
                                fragment.currentChatFragment?.reconnect(it)
                            }
                        } else {
                            fragment.viewModel.reload()
                        }
                    }
                    is BuyNowContentResult.Failed -> {
                        // With no exception message, the general error string is used. Otherwise
                        // formatResId is 0 and the message itself becomes the appendix.
                        val error = ErrorMessage(
                            formatResId = if (buyNowResult.exception.message.isNullOrEmpty()) R.string.error_general else 0,
                            appendix = buyNowResult.exception.message ?: ""
                        )
                        // Both the positive and the neutral button reopen the buy-now flow for the
                        // same content, and the error is tagged NEED_PURCHASE_CONTENT for stats.
                        fragment.showPlayerErrorDialog(
                            PlayerErrorAction.DialogConfig(
                                content = error,
                                positiveText = R.string.category_watch,
                                positiveAction = ErrorHandleAction.ShowBuyNowContent(
                                    buyNowResult.buyNowContent
                                ),
                                errorTypeForStats = PlayErrorType.NEED_PURCHASE_CONTENT,
                                neutralText = R.string.detail_btn_buy_contents,
                                neutralAction = ErrorHandleAction.ShowBuyNowContent(
                                    buyNowResult.buyNowContent
                                )
                            )
                        )
                    }
                    is BuyNowContentResult.NotEnoughCash -> {
                        fragment.salesNavigator.goToChargingCashPage(
                            fragment.requireActivity(),
                            TransactionType.CHARGE,
                            buyNowResult
                        )
                    }
                    is BuyNowContentResult.Canceled -> {
                        // Cancelling closes the player unless this viewer is the party host.
                        if (!fragment.viewModel.isPartyHost()) fragment.tryFinish(null)
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * The fragment handles the click entirely, and its return value tells the toolbar whether the
     * item was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return fragment.handleMenuItemClick(item)
    }
}
