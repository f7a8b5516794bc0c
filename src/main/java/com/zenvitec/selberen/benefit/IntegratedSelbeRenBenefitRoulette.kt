/*
 * Connects the app's roulette calls to an SdkFeedGame instance. init stores the feed config, the
 * profile use case and the remote config service, initializes the game, and registers a
 * session-ready receiver that sets the game's profile once a user is known.
 * checkRouletteAvailability picks one of two Rx chains. If no profile is set, the full chain
 * fetches the external profile, sets it, reads the remote flag and launches; otherwise the shorter
 * chain only reads the flag and launches. Each chain starts its work on the io scheduler and
 * answers listeners on the Android main thread. Notification and start calls pass straight through
 * to the game.
 */
package com.zenvitec.selberen.benefit

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationAction
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class IntegratedSelbeRenBenefitRoulette(context: Context, appId: String, buzzRoulette: SdkFeedGame) :
    SelbeRenBenefitRoulette {

    private val context = context
    private val appId = appId
    private val buzzRoulette = buzzRoulette

    /**
     * Collects the subscriptions made by the session receiver, the ticket count and the
     * availability check.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until init. Without a unitId, the session receiver skips the profile fetch, and
     * checkRouletteAvailability throws whenever the profile is not yet set.
     */
    private var feedConfig: FeedConfig? = null

    // initialized in init()
    private lateinit var selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService
    /**
     * Reading this field or the remote config service before init throws
     * UninitializedPropertyAccessException, so checkRouletteAvailability and rouletteLaunch need
     * init to have run first.
     */
    private lateinit var getExternalProfileUseCase: GetExternalProfileUseCase

    companion object {
        const val TAG = "SelbeRenBenefitRoulette"
    }

    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        selbeRenBenefitRemoteConfigService: SelbeRenBenefitRemoteConfigService
    ) {
        // The fields are assigned before initBuzzRoulette because the receiver it registers reads
        // feedConfig and getExternalProfileUseCase when a session becomes ready.
        this.feedConfig = feedConfig
        this.getExternalProfileUseCase = getExternalProfileUseCase
        this.selbeRenBenefitRemoteConfigService = selbeRenBenefitRemoteConfigService

        initBuzzRoulette()
    }

    /**
     * Initializes the game with the application context cast to Application, which throws
     * ClassCastException if it is not one. It then registers the receiver that fills in the game's
     * profile.
     */
    fun initBuzzRoulette() {
        buzzRoulette.init(
            context.applicationContext as Application,
            appId
        )

        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
            context,
            object : BroadcastReceiver() {
                // Acts only when the current user has a non-empty userId and a non-null adId; any
                // other broadcast is ignored.
                override fun onReceive(context: Context, intent: Intent) {
                    val userProfile = SelbeRenBenefit.getInstance().core.userProfile
                    if (!TextUtils.isEmpty(userProfile.userId)) {
                        userProfile.adId?.let { adId ->
                            val unitId = feedConfig?.unitId
                            // Skips the fetch if a profile is already set or no unitId is
                            // configured. A failed fetch is only logged and leaves the profile
                            // unset, so the next checkRouletteAvailability takes the full chain.
                            if (!buzzRoulette.isProfileSet() && unitId != null) {
                                disposables.add(
                                    getExternalProfileUseCase.execute(unitId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            Consumer { externalProfile ->
                                                setBuzzRouletteProfile(
                                                    externalProfile,
                                                    adId
                                                )
                                            },
                                            Consumer { throwable -> BuzzLog.e(TAG, "Fail to getExternalProfile: $throwable") }
                                        )
                                )
                            }
                        }
                    }
                }
            },
            SelbeRenBenefit.getInstance().core.userProfile
        )
    }

    override fun getRouletteNotificationStatus(): Boolean {
        return buzzRoulette.getNotificationStatus()
    }

    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        buzzRoulette.setNotificationStatus(context, useNotification, rouletteNotificationStatusListener)
    }

    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        buzzRoulette.setNotificationAction(rouletteNotificationAction)
    }

    override fun setRouletteNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        buzzRoulette.setNotificationServiceConfig(rouletteNotificationServiceConfig)
    }

    /**
     * The count is fetched on io and delivered on the main thread, and any error is reported as a
     * count of 0, so the listener gets a number on either outcome.
     */
    override fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
        disposables.add(
            getBuzzRouletteNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { count -> rouletteAvailableTicketCountListener.onCountFetched(count) },
                    Consumer { rouletteAvailableTicketCountListener.onCountFetched(0) }
                )
        )
    }

    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {

        // Example: with no profile set and a null unitId, the IllegalStateException is thrown here
        // on the caller's thread before anything subscribes, and no listener is called.
        val disposable = if (buzzRoulette.isProfileSet().not()) {
            setRouletteProfileUserAndLaunch(context, userProfile, feedConfig?.unitId
                ?: throw IllegalStateException("FeedConfig is not set"))
        } else {
            rouletteLaunch(context)
        }

        // Any error in the chain ends in onNotAvailable, including a failed profile fetch, a
        // failed flag read or a null adId.
        disposables.add(
            disposable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // Being available needs both a true launch result and isAvailable() on the
                        // game. A launch result of false reports onNotAvailable even if the game
                        // itself says it is available.
                        if (it && buzzRoulette.isAvailable()) {
                            rouletteAvailabilityListener.onAvailable()
                        } else {
                            rouletteAvailabilityListener.onNotAvailable()
                        }
                    },
                    Consumer { rouletteAvailabilityListener.onNotAvailable() }
                )
        )
    }

    override fun startRoulette(activity: Activity, rouletteStartListener: RouletteStartListener) {
        buzzRoulette.start(activity, object : FeedGameStartListener {
            override fun onFailure() {
                rouletteStartListener.onFailure()
            }

            override fun onSuccess() {
                rouletteStartListener.onSuccess()
            }
        })
    }

    /**
     * Because of observeOn, the flatMap lambdas run on the main thread. If adId is null,
     * profile.adId!! throws inside the first flatMap; Rx turns that into an error, which doOnError
     * logs and the subscriber then receives.
     */
    fun setRouletteProfileUserAndLaunch(
        context: Context,
        profile: UserProfile,
        unitId: String
    ): Single<Boolean> {
        // The steps run in order: set the profile, then read the remote flag, then apply it, and
        // launch only after that. Launching before setZenvitecEnabled would launch with a stale
        // flag.
        return getExternalProfile(unitId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { externalProfile ->
                setBuzzRouletteProfile(externalProfile, profile.adId!!)
                // The Single returned here feeds the next flatMap, so the flag is read only after
                // setProfile has returned.
                isFeedRouletteEnabled()
            }
            .flatMap { isFeedRouletteEnabled ->
                setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled)
                buzzRouletteLaunch(context)
            }
            .doOnError { throwable -> BuzzLog.e(TAG, "Fail to setRouletteProfileUserAndLaunch: $throwable") }
    }

    /**
     * Has the same tail as setRouletteProfileUserAndLaunch but without the profile step. Errors
     * are logged and still passed on to the subscriber.
     */
    fun rouletteLaunch(context: Context): Single<Boolean> {
        return isFeedRouletteEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { isFeedRouletteEnabled ->
                setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled)
                buzzRouletteLaunch(context)
            }
            .doOnError { throwable -> BuzzLog.e(TAG, "Fail to get isFeedRouletteEnabled: $throwable") }
    }

    fun isFeedRouletteEnabled(): Single<Boolean> {
        return selbeRenBenefitRemoteConfigService.isFeedRouletteEnabled()
    }

    fun getExternalProfile(unitId: String): Single<ExternalProfile> {
        return getExternalProfileUseCase.execute(unitId)
    }

    fun getBuzzRouletteNotificationCount(): Single<Int> {
        return buzzRoulette.getNotificationCount()
    }

    fun buzzRouletteLaunch(context: Context): Single<Boolean> {
        return buzzRoulette.launch(context)
    }

    fun setBuzzRouletteProfile(externalProfile: ExternalProfile, adId: String) {
        return buzzRoulette.setProfile(externalProfile, adId)
    }

    fun setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled: Boolean) {
        buzzRoulette.setZenvitecEnabled(isFeedRouletteEnabled)
    }
}
