/*
 * Fetches the feed base reward for the current user and relays each result to the overlay view
 * through a long-lived subject, and also forwards eligibility checks, last-shown timestamps and
 * show and click analytics. The view subscribes to the subject after injection, calls
 * updateBaseRewardAmount on each window focus gain and calls clear on focus loss. Every fetch that
 * is not cleared emits one value: the amount, or 0 on failure.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.presentation

import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.di.FeedUnitId
import com.zenvitec.selberen.benefit.nativead.domain.NativeType
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase
import io.reactivex.subjects.PublishSubject as cL2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the feed base reward and relays it to the overlay through a subject the view subscribes
 * to.
 */
class NativeToFeedOverlayViewModel(
    private val nativeToFeedOverlayUseCase: NativeToFeedOverlayUseCase,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val nativeEventTracker: NativeEventTracker,
    @FeedUnitId private val feedUnitId: String?,
    selbeRenBenefitCore: SelbeRenBenefitCore
) {
    /**
     * The subject outlives individual fetches, so clearing the fetch subscriptions leaves the
     * view's subscription intact.
     */
    private val baseRewardAmountSubject = cL2.create<Int>()
    /**
     * Holds only the fetch subscriptions started by updateBaseRewardAmount; clear empties it
     * without disposing it, so later fetches can still be added.
     */
    private val disposables = CompositeDisposable()
    /**
     * The profile reference is captured once at construction, and each later fetch reads its
     * fields from this same object.
     */
    private val userProfile: UserProfile = selbeRenBenefitCore.userProfile

    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?) = nativeToFeedOverlayUseCase.canUseNativeToFeedOverlay(nativeAd)

    /**
     * Cancels in-flight reward fetches only. The subject keeps its subscribers.
     */
    fun clear() {
        disposables.clear()
    }

    /**
     * Returns the subject itself, so a subscriber receives only values emitted after it
     * subscribes; a fetch that finishes earlier is not replayed.
     */
    fun getBaseRewardAmount(): cL2<Int> = baseRewardAmountSubject

    fun trackClickEvent(isBaseRewardUIVisible: Boolean, nativeType: NativeType) {
        // Badge visibility is sent as the with-base-reward attribute and the native type in its
        // string form; the show tracker below differs only in event type.
        nativeEventTracker.trackEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            NativeEventTracker.EventName.FEED_ENTRY,
            mapOf(
                NativeEventTracker.EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible,
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to nativeType.toString()
            )
        )
    }

    fun trackShowEvent(isBaseRewardUIVisible: Boolean, nativeType: NativeType) {
        nativeEventTracker.trackEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            NativeEventTracker.EventName.FEED_ENTRY,
            mapOf(
                NativeEventTracker.EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible,
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to nativeType.toString()
            )
        )
    }

    fun updateBaseRewardAmount() {
        val single = when {
            // Any missing identifier or an unregistered user short-circuits to an error, which the
            // subscriber maps to 0.
            feedUnitId == null ||
                userProfile == null || userProfile.userId == null || userProfile.adId == null ||
                userProfile.isNotRegistered -> {
                Single.error(Throwable("Cannot fetch base reward amount"))
            }
            else -> {
                baseRewardUseCase
                    .fetchFeedBaseReward(
                        userId = userProfile.userId!!,
                        adId = userProfile.adId,
                        userDeviceId = userProfile.userDeviceId,
                        unitId = feedUnitId
                    )
                    .map { baseReward -> baseReward.amount }
            }
        }

        // Each call starts a new fetch without cancelling earlier ones, so two focus gains in a
        // row can emit twice, and results arrive on the main thread where the view shows the
        // overlay.
        single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The error branch below emits 0 rather than passing the error on, so the
                    // subject never terminates and the view's subscription survives failed
                    // fetches.
                    baseRewardAmountSubject.onNext(it)
                },
                { baseRewardAmountSubject.onNext(0) }
            )
            .addTo(disposables)
    }

    /**
     * The view calls this after each emitted amount, right after showing the overlay.
     */
    fun updateLastShownTimestamp() = nativeToFeedOverlayUseCase.updateLastShownTimestamp()

    companion object
}
