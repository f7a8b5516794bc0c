/*
 * Holds one feed promotion, the navigator that opens the feed, and two subjects the view observes.
 * init() builds the navigator with an entry point derived from the promotion's placement type,
 * then starts a base reward fetch. onClick() emits on openFeed, and onImpressed() fetches the
 * reward again. Every fetch result goes to baseRewardAmount, and a failure emits 0. PublishSubject
 * does not replay, so only subscribers present at emission time receive a value.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FeedPromotionViewModel(
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val baseRewardUseCase: BaseRewardUseCase
) {
    private val compositeDisposable = CompositeDisposable()

    var feedPromotion: FeedPromotion? = null
    var navigator: SelbeRenNavigator? = null
    /**
     * Receives the fetched amount, or 0 when the fetch cannot run or fails.
     */
    val baseRewardAmount: PublishSubject<Int> = PublishSubject.create<Int>()
    val openFeed: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * Only CAROUSEL is accepted, mapping to EntryPoint.Type.CAROUSEL_SLIDE with the promotion's
     * fromUnitId; any other placement type throws IllegalStateException before the navigator is
     * created.
     */
    fun init(feedPromotion: FeedPromotion) {
        this.feedPromotion = feedPromotion
        this.feedPromotion?.apply {
            val placementType =
                when (fromPlacementType) {
                    PlacementType.CAROUSEL -> EntryPoint.Type.CAROUSEL_SLIDE
                    else -> null
                } ?: throw IllegalStateException("Invalid PlacementType: $fromPlacementType")

            navigator =
                SelbeRenFeed
                    .createFeedNavigator(feedConfig)
                    .apply {
                        entryPoint =
                            EntryPoint(
                                type = placementType,
                                unitId = fromUnitId
                            )
                    }
        }

        // Runs after the navigator is set, so a failed placement check never starts a fetch.
        updateBaseRewardAmount()
    }

    /**
     * Disposes a pending fetch so it cannot emit afterwards; the subjects are not completed, so
     * their subscribers must be disposed by the view.
     */
    fun clear() {
        compositeDisposable.clear()
        navigator = null
        feedPromotion = null
    }

    fun onClick() {
        openFeed.onNext(Unit)
    }

    fun onImpressed() {
        updateBaseRewardAmount()
    }

    private fun onNewBaseRewardAmount(amount: Int) {
        baseRewardAmount.onNext(amount)
    }

    /**
     * Fetches only when the profile has a userId and adId and is registered. Otherwise
     * Single.error is used, which follows the same path as a network failure: it is logged and 0
     * is emitted.
     */
    private fun updateBaseRewardAmount() {
        (
            authManager.userProfile.takeIf { userProfile ->
                userProfile?.userId != null && userProfile.adId != null && !userProfile.isNotRegistered
            }?.let {
                baseRewardUseCase.fetchFeedBaseReward(
                    userId = authManager.userProfile.userId!!,
                    adId = authManager.userProfile.adId,
                    userDeviceId = authManager.userProfile.userDeviceId,
                    unitId = feedConfig.unitId
                ).map { baseReward -> baseReward.amount }
            } ?: Single.error(Throwable("Cannot fetch base reward amount"))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { amount: Int ->
                    onNewBaseRewardAmount(amount)
                },
                { throwable ->
                    BuzzLog.d("FeedPromotionViewModel", throwable)
                    // Emitting 0 makes the view fall back to the promotion's plain title and CTA
                    // text.
                    onNewBaseRewardAmount(0)
                }
            ).addTo(compositeDisposable)
    }

    companion object
}
