/*
 * Chooses, at call time, which SdkFeedGame implementation the feed uses for the roulette game. The
 * integration check looks up two library classes by reflection. If either lookup throws, a
 * do-nothing implementation is returned whose queries answer false and whose ticket count fails.
 * Otherwise an adapter hands its calls to the BuzzRoulette static API, converting this module's
 * listener, action and config types into the library's own. Each getBuzzRoulette call repeats the
 * check and builds a new anonymous object.
 */
package com.zenvitec.selberen.benefit.interactor

import android.app.Activity
import android.app.Application
import android.content.Context

import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.roulette.RouletteBIEventListener
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationAction
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzroulette.BuildConfig
import com.zenvitec.buzzroulette.BuzzRoulette
import com.zenvitec.buzzroulette.BuzzRouletteNotificationAction
import com.zenvitec.buzzroulette.BuzzRouletteNotificationServiceConfig
import com.zenvitec.buzzroulette.BuzzRouletteNotificationStatusListener
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.Single

object BuzzRouletteInteractor {

    @JvmStatic
    fun isBuzzRouletteIntegrated(): Boolean {
        // Catching Throwable covers both an Error raised while resolving a missing class literal
        // and the ClassNotFoundException that forName can throw.
        return try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzRoulette::class.java.name)
            true
        } catch (e: Throwable) {
            // Absence is only logged at debug level and reported as false; it is never rethrown.
            BuzzLog.d(this::class.java.name, "BuzzRoulette not integrated")
            false
        }
    }

    @JvmStatic
    fun getBuzzRoulette(): SdkFeedGame {
        // The check is not cached, so reflection runs on every call.
        if (!isBuzzRouletteIntegrated()) {
            // In this stub every setter does nothing, every boolean query returns false, and
            // launch completes with false. Only getNotificationCount signals an error.
            return object : SdkFeedGame {
                override fun isProfileSet(): Boolean {
                    return false
                }

                override fun setNotificationStatus(
                    context: Context,
                    useNotification: Boolean,
                    rouletteNotificationStatusListener: RouletteNotificationStatusListener
                ) {
                }

                override fun getNotificationStatus(): Boolean {
                    return false
                }

                override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {

                }

                override fun setZenvitecEnabled(isEnabled: Boolean) {

                }

                override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {

                }

                override fun setProfile(externalProfile: ExternalProfile, adid: String) {

                }

                /**
                 * The listener is never invoked, so a caller waiting on a start callback receives
                 * none.
                 */
                override fun start(activity: Activity, listener: FeedGameStartListener?) {

                }

                override fun getNotificationCount(): Single<Int> {
                    // The supplier form creates the exception for each subscriber, so subscribers
                    // get NotIntegratedException instead of a count.
                    return Single.error { NotIntegratedException() }
                }

                override fun launch(context: Context): Single<Boolean> {
                    // Unlike the count, launch reports absence as a successful false rather than
                    // an error.
                    return Single.just(false)
                }

                override fun init(application: Application, appId: String) {

                }

                @Deprecated(
                    level = DeprecationLevel.WARNING,
                    message = "RouletteBIEventListener가 더 이상 사용되지 않습니다.",
                    replaceWith = ReplaceWith(
                        "init(application, appId)",
                        "com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame.init"
                    )
                )
                /**
                 * Matches the deprecated signature and, like the two-argument init above, does
                 * nothing.
                 */
                override fun init(
                    application: Application,
                    appId: String,
                    rouletteBIEventListener: RouletteBIEventListener
                ) {

                }

                override fun isIntegrated(): Boolean {
                    return false
                }

                override fun isAvailable(): Boolean {
                    return false
                }
            }
        } else {
            // Reached only when both classes resolved, so calls can go straight to BuzzRoulette.
            return object : SdkFeedGame {
                override fun isProfileSet(): Boolean {
                    return BuzzRoulette.isProfileSet()
                }

                override fun setProfile(externalProfile: ExternalProfile, adid: String) {
                    // Only the external id and the string form of extra reach the library; extra's
                    // toString decides that format.
                    BuzzRoulette.setProfile(externalProfile.externalId, adid, externalProfile.extra.toString())
                }

                override fun setZenvitecEnabled(isEnabled: Boolean) {
                    BuzzRoulette.setZenvitecEnabled(isEnabled)
                }

                /**
                 * Constant true, because this branch is taken only after the integration check
                 * succeeded.
                 */
                override fun isIntegrated() = true

                override fun isAvailable(): Boolean {
                    return BuzzRoulette.isAvailable()
                }

                override fun init(application: Application, appId: String) {
                    BuzzRoulette.initialize(application, appId)
                }

                override fun setNotificationStatus(
                    context: Context,
                    useNotification: Boolean,
                    rouletteNotificationStatusListener: RouletteNotificationStatusListener
                ) {
                    // The caller's listener is wrapped in the library's listener type, which
                    // relays isActive, code and reason unchanged.
                    BuzzRoulette.setNotificationStatus(
                        context,
                        useNotification,
                        BuzzRouletteNotificationStatusListener { isActive, code, reason ->
                            rouletteNotificationStatusListener.onStatus(isActive, code, reason)
                        })
                }

                override fun getNotificationStatus(): Boolean {
                    return BuzzRoulette.getNotificationStatus()
                }

                override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
                    // Null is passed through rather than wrapped, so the library's action can
                    // still be cleared. A non-null action is wrapped so that its click result
                    // becomes the library's return value.
                    if (rouletteNotificationAction == null) {
                        BuzzRoulette.setNotificationAction(null)
                    } else {
                        BuzzRoulette.setNotificationAction(object : BuzzRouletteNotificationAction {
                            override fun onNotificationClick(activity: Activity): Boolean {
                                return rouletteNotificationAction.onNotificationClick(activity)
                            }
                        })
                    }
                }

                override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
                    // A new library config is built on each call by copying five fields one at a
                    // time; any field added to either config type needs its own line here.
                    val config = BuzzRouletteNotificationServiceConfig()
                    config.setChannelName(rouletteNotificationServiceConfig.channelName)
                    config.setLargeIconResourceId(rouletteNotificationServiceConfig.largeIconResourceId)
                    config.setSmallIconResourceId(rouletteNotificationServiceConfig.smallIconResourceId)
                    config.setText(rouletteNotificationServiceConfig.text)
                    config.setTitle(rouletteNotificationServiceConfig.title)

                    BuzzRoulette.setNotificationServiceConfig(
                        config
                    )
                }

                override fun getNotificationCount(): Single<Int> {
                    // The library's Single is returned directly, with no mapping or error
                    // handling.
                    return BuzzRoulette.getAvailableTicketCount()
                }

                override fun launch(context: Context): Single<Boolean> {
                    return BuzzRoulette.launch(context)
                }

                @Deprecated(
                    level = DeprecationLevel.WARNING,
                    message = "RouletteBIEventListener가 더 이상 사용되지 않습니다.",
                    replaceWith = ReplaceWith(
                        "init(application, appId)",
                        "com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame.init"
                    )
                )
                override fun init(
                    application: Application,
                    appId: String,
                    rouletteBIEventListener: RouletteBIEventListener
                ) {
                    // Delegates to the two-argument init, so the BI event listener is dropped.
                    init(application, appId)
                }

                override fun start(activity: Activity, listener: FeedGameStartListener?) {
                    // The possibly null listener is wrapped in BuzzRouletteStartListener before
                    // being passed to the library.
                    BuzzRoulette.start(activity, BuzzRouletteStartListener(listener))
                }
            }
        }
    }
}
