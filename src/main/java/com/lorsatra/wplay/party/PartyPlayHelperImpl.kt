/*
 * Starts or rejoins a watch party from an activity, and opens the party creation dialog. playParty
 * first runs checkJoinedParty, which uses cast state and the current player to decide among four
 * outcomes: start now, ask first, or reopen a player already in the same party. Starting loads
 * party data through the use case on network schedulers while a loading indicator shows, then
 * writes two education preferences and passes the data to the player starter. Failures are split
 * by type: network errors go to symbol-based handling and the failed callback, and party errors go
 * to their own dialog.
 */
package com.lorsatra.wplay.party

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.cast.CastPlaybackHelper
import app.extensions.onNetworkSchedulers
import app.cache.json.toPrefKey
import app.network3.Logger2
import app.party.model.PagePath
import app.playback2.PlayerArguments
import app.player.lookup.findPlayerAccessor
import app.ui.player.PlayerActivity
import app.util.SharedPrefHelper
import analytics.TrackingEvent
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.party.PartyableException
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.exception.PartyableExceptionHandler
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode
import com.lorsatra.wplay.party.make.PartyMakeDialog
import error.handling.ErrorCaseHandler
import error.handling.ErrorHandlingType
import error.handling.NetworkErrorReportModel as NetworkErrorReport
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.rxSingle
import party.usecase.GetPartyDataUseCase
import ui.flow.hideLoading
import ui.flow.showLoading

class PartyPlayHelperImpl(
    private val partyableExceptionHandler: PartyableExceptionHandler,
    private val getPartyDataUseCase: GetPartyDataUseCase,
    private val networkErrorHandlingController: ErrorCaseHandler,
    private val deviceLimitExceededHandler: DeviceLimitExceededHandler
) : PartyPlayHelper {
    /**
     * success doubles as the rejoin callback, so it runs at once when the player is already in
     * this party, and otherwise only after the party data loads.
     */
    override fun playParty(
        activity: FragmentActivity,
        partyCode: PartyCode,
        referrer: PagePath,
        success: () -> Unit,
        failed: (NetworkException) -> Unit,
        isMadeChannel: Boolean,
        passcode: String?
    ) = checkJoinedParty(activity, partyCode, success) {
        startParty(activity, partyCode, referrer, success, failed, isMadeChannel, passcode)
    }

    override fun showPartyMakeDialog(
        childFragmentManager: FragmentManager,
        contentCode: String,
        hasEpisodes: Boolean,
        currentSec: Int,
        mappingSource: String?,
        currentEpisode: CurrentPlayingEpisode?,
        contentTitle: String,
        referrer: String,
        contentType: String?,
    ) {
        PartyMakeDialog.newInstance(
            contentCode,
            hasEpisodes,
            currentSec,
            mappingSource,
            currentEpisode,
            contentTitle,
            referrer,
            contentType,
        ).apply { show(childFragmentManager, "PartyMakeDialog") }
    }

    /**
     * Cast takes priority: while connected, the CAST_TO_PARTY dialog appears whatever the player
     * state is. With no cast and no player, or a player whose isParty is false, startPartyAction
     * runs immediately.
     */
    private fun checkJoinedParty(context: Context, partyCode: PartyCode, rejoinParty: () -> Unit, startPartyAction: () -> Unit) {
        val playerAccessor = context.findPlayerAccessor()
        if (CastPlaybackHelper.isConnected(context)) {
            showCastToPartyDialog(context, startPartyAction)
        } else if (playerAccessor == null || !playerAccessor.isParty) {
            startPartyAction()
        } else {
            val currentPartyCode = playerAccessor.currentPartyCode
            // A null currentPartyCode makes the safe call yield null, which is not true, so that
            // case falls through to the join dialog.
            when {
                (currentPartyCode?.equals(partyCode) == true) -> {
                    // Same party: the existing player is reopened and success is reported without
                    // fetching or starting another player.
                    playerAccessor.openPlayer()
                    rejoinParty()
                }
                else -> PartyDialogHelper.showDialog(context, PartyDialogType.JOIN_PARTY, {
                    // Different party: on confirm, the current party view is removed before the
                    // new party starts, and cancel does nothing.
                    playerAccessor.removePartyView()
                    startPartyAction()
                }, {})
            }
        }
    }

    private fun checkPartyEdu() {
        // Both keys are set to true after every successful load, so anything reading them sees
        // true from the first join onward.
        SharedPrefHelper.setBoolean("PrefUtil\$Edu", TrackingEvent.PARTY_MAKE.toPrefKey(), true)
        SharedPrefHelper.setBoolean("PrefUtil\$Edu", TrackingEvent.PARTY_HOME.toPrefKey(), true)
    }

    private fun showCastToPartyDialog(context: Context, startPartyAction: () -> Unit) {
        // Confirming ends the cast session before starting the party, and no cancel action is
        // passed.
        PartyDialogHelper.showDialog(context, PartyDialogType.CAST_TO_PARTY, {
            CastPlaybackHelper.endSession(context)
            startPartyAction()
        })
    }

    private fun startParty(
        activity: FragmentActivity,
        partyCode: PartyCode,
        referrer: PagePath,
        success: () -> Unit,
        failed: (NetworkException) -> Unit,
        isMadeChannel: Boolean = false,
        passcode: String? = null
    ) {
        activity.showLoading()
        var disposable: Disposable? = null
        // rxSingle wraps the suspending use case so it can be subscribed on network schedulers,
        // and the captured disposable lets each callback dispose the subscription after it runs.
        disposable = rxSingle { getPartyDataUseCase(partyCode.value, passcode) }
            .onNetworkSchedulers()
            .subscribe({
                activity.hideLoading()
                // success fires before the player starts, so callers see success even if no player
                // starter is found later.
                success()
                checkPartyEdu()
                joinParty(activity, it, referrer, isMadeChannel)
                disposable?.dispose()
            }, {
                activity.hideLoading()
                Logger2.e(it.toString())
                // Errors of any other type are only logged, and failed is invoked only for
                // NetworkException, never for PartyableException.
                when (it) {
                    is NetworkException -> {
                        handleNetworkException(it, activity)
                        failed.invoke(it)
                    }
                    is PartyableException -> {
                        partyableExceptionHandler.showDialog(activity, it, referrer.value)
                    }
                }
                disposable?.dispose()
            })
    }

    private fun handleNetworkException(throwable: NetworkException, activity: FragmentActivity) {
        val commonError = throwable.commonError
        // A null commonError or an unmatched symbol goes to the generic dialog, while
        // pass_required shows nothing here, though startParty still calls failed afterward.
        when (commonError?.symbol) {
            "client_count_limit_exceeded" -> {
                deviceLimitExceededHandler.showDeviceLimitExceededDialog(commonError, activity.supportFragmentManager)
            }
            "pass_required" -> { }
            else -> {
                networkErrorHandlingController.handleErrorCase(activity,
                    NetworkErrorReport(
                        ErrorHandlingType.DIALOG,
                        throwable,
                        null
                    ))
            }
        }
    }

    /**
     * PartyData is changed in place, so the invite flag and referrer set here travel inside
     * PlayerArguments with the same object, and the referrer is also passed separately as its
     * string value.
     */
    private fun joinParty(activity: FragmentActivity, partyData: PartyData, referrer: PagePath, isMadeChannel: Boolean = false) {
        partyData.apply {
            isShowInviteDialog = isMadeChannel
            partyReferrer = referrer
        }
        // If no player starter is found for this activity, nothing starts and no error is
        // reported.
        PlayerActivity.findPlayerStarter(activity)
            ?.startPlayer(PlayerArguments(partyData.contentCode, partyData.contentType, partyData.mappingSource, partyData,
                TitleAndSubtitle(partyData.name, partyData.subtitle), PositionAndDuration(partyData.position, partyData.duration),
                referrer = partyData.partyReferrer?.value))
    }
}
