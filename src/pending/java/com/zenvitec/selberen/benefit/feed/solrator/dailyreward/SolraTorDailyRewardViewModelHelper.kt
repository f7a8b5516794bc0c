/*
 * Turns the daily-reward feature flag and rule into view-model state changes, never setting state
 * itself but passing each new state, toast text or fetched reward to the callbacks it was built
 * with. Each lookup runs on io, delivers on the main thread and is added to the caller's composite
 * disposable, so disposing that container drops pending results. checkDailyReward preloads an
 * interstitial ad only for enabled, non-new users, and showDailyRewardInterstitial later enters
 * the interstitial state only if that ad is held. Check-in and detail-page states wrap the current
 * state in Idle, so closing them restores what was showing before.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import io.reactivex.disposables.CompositeDisposable as CompositeRxDisposable
import io.reactivex.android.schedulers.AndroidSchedulers as AndroidRxSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bi_event.SolraTorDailyRewardEntryPoint
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Decides when daily-reward check-in, detail page and interstitial states are entered, reporting
 * them through the given callbacks.
 */
internal class SolraTorDailyRewardViewModelHelper(
    val viewModel: SolraTorFragmentViewModel,
    val compositeDisposable: CompositeRxDisposable,
    val dailyRewardService: DailyRewardService,
    val feedRemoteConfigService: FeedRemoteConfigService,
    val setStateCallback: (SolraTorState) -> Unit,
    val setToastMessageCallback: (String) -> Unit,
    val setDailyRewardStateCallback: (DailyReward) -> Unit,
) {
    /**
     * Set asynchronously by InterstitialAdListener; stays null until a non-empty load succeeds.
     */
    var interstitialAd: NativeAd? = null

    /**
     * The rule is requested only after the flag arrives, and both feed one boolean. Example:
     * enabled true with isNewUser true gives false, so no ad is loaded; enabled false gives false
     * whatever the rule says.
     */
    fun checkDailyReward() {
        compositeDisposable.add(
            feedRemoteConfigService.isDailyRewardEnabled.flatMap { isEnabled ->
                dailyRewardService.rule.map { rule -> isEnabled && !rule.isNewUser }
            }
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidRxSchedulers.mainThread())
                .subscribe(
                    { shouldLoadInterstitial ->
                        if (shouldLoadInterstitial) {
                            checkDailyRewardInterstitialAd()
                        }
                    },
                    {
                        // A failure is only logged at debug level, with no toast and no state
                        // change, so the only effect is that no interstitial is preloaded.
                        BuzzLog.d(TAG, "Failed to check daily reward ${it.message}")
                    }
                )
        )
    }

    private fun checkDailyRewardInterstitialAd() {
        // Skips loading once an ad is held, so repeated checks do not reload.
        if (interstitialAd == null) {
            // The listener is handed this helper so the load result can be written back into
            // interstitialAd later.
            CheckInNativeAdLoader.getInstance().load(
                dailyRewardService.dailyRewardInterstitialPlacementId,
                InterstitialAdListener(this)
            )
        }
    }

    /**
     * Unlike checkDailyReward, the rule is carried along as a pair and isNewUser is not checked,
     * so any enabled user gets the check-in state; when disabled, nothing happens.
     */
    fun checkCheckInAvailable() {
        compositeDisposable.add(
            feedRemoteConfigService.isDailyRewardEnabled.flatMap { isEnabled ->
                dailyRewardService.rule.map { rule -> isEnabled to rule }
            }
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidRxSchedulers.mainThread())
                .subscribe({ (isEnabled, rule) ->
                        if (isEnabled) {
                            // The rule is stored on the view model's daily-reward helper before
                            // the check-in state is set.
                            viewModel.dailyRewardHelper.setDailyRewardRule(rule)
                            setStateCallback(
                                SolraTorState.ShowDailyRewardCheckIn(rule)
                            )
                        }
                    },
                        {
                            // Every failure is reported as INTERNAL_ERROR, so this path shows the
                            // try-again message and never the network one, whatever the throwable
                            // was.
                            showErrorToast(AdError.AdErrorType.INTERNAL_ERROR)
                            BuzzLog.d(TAG, "Failed to get check-in status", it)
                        })
        )
    }

    fun showDailyRewardDetailPage(
        dailyRewardEntryPoint: SolraTorDailyRewardEntryPoint,
    ) {
        // Both branches build the same detail-page state with the current state wrapped in Idle;
        // only success also passes the fetched reward on.
        compositeDisposable.add(
            dailyRewardService.fetchDailyReward()
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidRxSchedulers.mainThread())
                .subscribe(
                    { dailyReward ->
                        setDailyRewardStateCallback(dailyReward)
                        // The detail page opens even when fetching fails; only the daily-reward
                        // state update is skipped.
                        setStateCallback(
                            SolraTorState.ShowDailyRewardDetailPage(
                                SolraTorState.Idle(viewModel.state.value),
                                dailyRewardEntryPoint,
                            )
                        )
                    },
                    {
                        BuzzLog.d(TAG, "Failed to get daily reward", it)
                        setStateCallback(
                            SolraTorState.ShowDailyRewardDetailPage(
                                SolraTorState.Idle(viewModel.state.value),
                                dailyRewardEntryPoint,
                            )
                        )
                    }
                )
        )
    }

    /**
     * The do-not-show-today choice is saved with the current time only when checked, and the view
     * then returns to Idle wrapping the state that was showing.
     */
    fun onDailyRewardCheckInClosed(isDoNotShowTodayChecked: Boolean) {
        if (isDoNotShowTodayChecked) {
            dailyRewardService.doNotShowTodayChecked(System.currentTimeMillis())
        }
        setStateCallback(SolraTorState.Idle(viewModel.state.value))
    }

    fun showDailyRewardInterstitial() {
        // Returning from the detail page reuses its saved return state instead of nesting another
        // Idle around it.
        val returnState = if (viewModel.state.value is SolraTorState.ShowDailyRewardDetailPage) {
            (viewModel.state.value as SolraTorState.ShowDailyRewardDetailPage).returnState
        } else {
            SolraTorState.Idle(viewModel.state.value)
        }
        // Only this helper's own field is checked here, so an ad that has not finished loading yet
        // counts as missing.
        if (interstitialAd != null) {
            setStateCallback(SolraTorState.ShowDailyRewardInterstitial(returnState))
        } else {
            // Without a loaded ad the interstitial is skipped and the view goes straight to the
            // return state.
            setStateCallback(returnState)
        }
    }

    private fun showErrorToast(type: AdError.AdErrorType) {
        // Only a connection timeout gets the network message; every other error type shows the
        // generic retry message.
        val message = when (type) {
            AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                SelbeRenBenefitBase.getInstance().core.applicationContext.getString(R.string.bzv_feed_daily_reward_error_message_check_network)
            }
            else -> {
                SelbeRenBenefitBase.getInstance().core.applicationContext.getString(R.string.bzv_feed_daily_reward_error_message_try_again)
            }
        }

        // The text goes out through the callback; this helper never shows a toast itself.
        setToastMessageCallback(message)
    }

    companion object {
        private const val TAG = "SolraTorDailyRewardViewModelHelper"
    }
}
