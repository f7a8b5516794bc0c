/*
 * Loads one user's reward summary and exposes it as LiveData for the rewards screen. loadReward
 * fetches the config on the io scheduler and, only when the SDK is enabled, chains the rewards
 * fetch and pairs the result with that config. The subscriber turns the pair into a ViewState on
 * the main thread. Any failure, including the disabled case, is only logged, so viewState keeps
 * its previous value or stays unset. Every subscription goes into a CompositeDisposable that
 * onCleared empties.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String,
) : ViewModel() {
    /**
     * Written only by the success callback in loadReward, so observers receive nothing until the
     * first load succeeds.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each call starts its own subscription and overlapping calls are not merged, so whichever
     * finishes last sets the state.
     */
    fun loadReward() {
        val d = fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap { config: BuzzBoosterConfig ->
                if (config.sdkEnable) {
                    // Pairing with the config lets the subscriber build the state from both
                    // results without fetching the config again.
                    fetchMyRewards(userId)
                        .map { it to config }
                } else {
                    // Sends the disabled case to the error callback, which only logs it, so no
                    // state is posted.
                    Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (myRewards, config) ->
                _viewState.postValue(
                    ViewState(
                        isPointEnabled = config.plugins.point,
                        isExternalPointEnabled = config.plugins.externalPoint is ExternalPointPlugin.Enabled,
                        externalPointLandingUrl = (config.plugins.externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl
                            ?: "",
                        isGifticonEnabled = config.plugins.isGifticonEnabled,
                        isCouponEnabled = config.plugins.isCouponEnabled,
                        isTicketEnabled = config.plugins.isTicketEnabled,
                        myRewards = myRewards,
                        brandColorTheme = config.brandColorTheme,
                    )
                )
            }, { throwable: Throwable? ->
                BuzzLog.w("MyRewardsViewModel", throwable?.message ?: "Failed to fetch my rewards")
            })

        disposables.add(d)
    }

    override fun onCleared() {
        // Disposing pending fetches here keeps their callbacks from posting after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Plugin flags are copied straight from the config. externalPointLandingUrl holds the landing
     * URL only when externalPoint is ExternalPointPlugin.Enabled and is an empty string otherwise.
     */
    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme,
    ) {
        /** The amount of each enabled reward kind; null when that kind is disabled. */
        val ticketAmount: Int? get() = myRewards.tickets.takeIf { isTicketEnabled }
        val gifticonAmount: Int? get() = myRewards.gifticons.takeIf { isGifticonEnabled }
        val couponAmount: Int? get() = myRewards.coupons.takeIf { isCouponEnabled }
    }

    companion object
}
