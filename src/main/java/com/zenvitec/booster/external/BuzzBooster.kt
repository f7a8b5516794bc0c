/*
 * Holds the SDK's single process-wide entry point. `init` builds a `BuzzBooster` whose constructor
 * creates the dependency graph, injects this instance's collaborators and starts user event
 * tracking. The companion's static methods route host calls either to that instance or to per-user
 * state. `setUser` must follow `init`, because it builds the user and referral components from the
 * graph component and uses the instance's local user store and event sender. Instance methods such
 * as `sendEvent` and `showInAppMessage` read the current user from the companion, so until a user
 * is set they log a warning and do nothing.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.util.Patterns
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterModule
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.user.domain.SetUserProfileEventValuesKey
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.log.LogMessage
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * A class that should be initialized first before accessing any APIs.
 * Each [BuzzBooster] is responsible to maintain an user's session. So once current user
 * is changed, all objects related to the previous user must be destroyed.
 */
@BuzzBoosterScope
class BuzzBooster private constructor(context: Context, config: BuzzBoosterConfig) {
    /**
     * State here is shared across the process and outlives any single instance. `destroy` clears
     * only `sharedInstance`, leaving `buzzBoosterComponent`, the user components and `user` as
     * they were; only `setUser(null)` resets the per-user fields.
     */
    companion object {
        /** Key of the boolean setting that turns the feed roulette on. */
        const val SETTING_KEY_ROULETTE_ENABLED = "roulette_enabled"

        /**
         * Volatile, so a thread reading `instance` sees the object assigned inside the lock in
         * `init`.
         */
        @Volatile
        private var sharedInstance : BuzzBooster?= null
        /**
         * Assigned by the constructor of each new instance. Reading it before any `init` throws,
         * so `setUser` with a non-null user needs `init` first.
         */
        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent
        /**
         * Null until `setUser` gets a non-null user, and reset to null by `setUser(null)`.
         * `referralComponent` is built from it and has the same lifetime.
         */
        internal var userComponent: UserComponent? = null
        internal var referralComponent: ReferralComponent? = null
        /**
         * The user last passed to `setUser`; instance methods read its `userId` at call time to
         * decide whether to act at all.
         */
        internal var user:BuzzBoosterUser? = null

        /** The actions booster views start on the host side (share, open the referral code screen). */
        internal val bridge: BuzzBoosterBridge
            get() = BuzzBoosterBridge

        /**
         * Starts at false, so a new subscriber gets a value at once. Later subscribers receive
         * only the latest value pushed by `setUser`.
         */
        private val userLoggedInSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        /**
         * User login status changes.
         * Updates when:
         *      1. initialized
         *      2. setUser with BuzzBoosterUser
         *      3. setUser with null
         */
        @JvmStatic
        internal fun isUserLoggedIn(): Observable<Boolean> = userLoggedInSubject

        /**
         * Creates a BuzzBooster instance which needs info
         * @param context
         * @param buzzBoosterConfig
         */
        @JvmStatic
        fun init(context: Context, buzzBoosterConfig: BuzzBoosterConfig) {
            // Sets `BuzzLog.enabled` to false on every `init`, before the instance is built.
            BuzzLog.enabled = false
            // Each call builds a fresh instance and replaces the previous one. The new constructor
            // also rebuilds `buzzBoosterComponent`.
            synchronized(this) {
                sharedInstance = BuzzBooster(context, buzzBoosterConfig)
            }
        }

        /**
         * Get the BuzzBooster instance if initialized or throw a RuntimeException
         * @return the BuzzBooster instance
         */
        @JvmStatic
        val instance: BuzzBooster get() = sharedInstance ?: throw RuntimeException("BuzzBooster is not initialized")

        @JvmStatic
        fun destroy() {
            // Disposes the config-fetch subscriptions started by `sendEvent`, so their callbacks
            // no longer run once the instance is dropped.
            sharedInstance?.disposables?.clear()
            sharedInstance = null
        }

        @JvmStatic
        fun setUser(user: BuzzBoosterUser?) {
            // A null user is a logout. The login stream gets false, campaigns are destroyed and
            // both per-user components are dropped. The user stored in `localUserDataSource` is
            // left unchanged because of the early return.
            if(user == null) {
                BuzzLog.d("BuzzBooster", "setUser(null) and destroy user related components")
                this.user = null
                userLoggedInSubject.onNext(false)
                BuzzBoosterCampaign.destroy()
                userComponent = null
                referralComponent = null
                sharedInstance?.errorTracker?.setUserId(null)
                return
            }
            // Set before `sendEvent` below, because `sendEvent` reads `user?.userId` and would
            // drop the profile event if this were still null.
            this.user = user

            sharedInstance?.let {
                if(it.debuggable && Patterns.EMAIL_ADDRESS.matcher(user.userId).matches()) throw RuntimeException("User Id must not be email address")
            }

            // `userComponent` is assigned before `referralComponent` and
            // `BuzzBoosterCampaign.init`, which both take it, so the `!!` that follows reads the
            // value just built.
            userLoggedInSubject.onNext(true)
            userComponent = buzzBoosterComponent.userComponent().userId(user.userId).build()
            referralComponent = userComponent!!.referralComponent().build()
            BuzzBoosterCampaign.init(userComponent!!)

            // The profile event is sent only when the user is not equal to the stored one, so
            // setting an equal user again sends nothing. Properties are copied into a mutable map,
            // and a non-null `isOptInToMarketing` is added as "true" or "false" under the
            // `OPT_IN_MARKETING` key.
            if(sharedInstance?.localUserDataSource?.user != user) {
                val eventValues = user.properties.toMutableMap()
                user.isOptInToMarketing?.let { eventValues[SetUserProfileEventValuesKey.OPT_IN_MARKETING.key] = it.toString() }
                sharedInstance?.sendEvent("bb_set_user_profile", eventValues)
            }

            // Stored after the comparison above, so the next `setUser` with an equal user skips
            // the profile event.
            sharedInstance?.localUserDataSource?.let {
                it.user = user
            }

            // Tags error reports with the new user's id; the logout branch clears it with null.
            sharedInstance?.errorTracker?.setUserId(user.userId)
            BuzzLog.d("BuzzBooster", "setUser($user) and initialized user related components")
        }


        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? {
            // Returns null before any user is set, so the host must handle a missing fragment.
            user ?: return null
            return BannerFragment.newInstance(listener)
        }

        /**
         * Force the SDK to set authorization token used for Http header.
         * @param token
         */
        @JvmStatic
        fun setAuthorizationToken(token: String) {
            // This and the notification methods below forward to a collaborator of the current
            // instance. With no instance, the elvis branch logs a warning instead.
            sharedInstance?.authorizationTokenManager?.setAuthorization(token)
                    ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun setFCMToken(token: String) {
            sharedInstance?.fcmNotificationHandler?.setToken(token)
                ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
            // Without an instance this answers false after the warning, so the host treats the
            // message as not belonging to the SDK.
            return sharedInstance?.fcmNotificationHandler?.isBuzzBoosterNotification(map)
                    ?: run {
                        BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                        false
                    }
        }

        @JvmStatic
        fun handleNotification(map: Map<String, String>) {
            sharedInstance?.fcmNotificationHandler?.handleForegroundNotification(map)
                    ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        /**
         * Overload taking an `Intent`; the next one takes an `Activity`. Both answer false when no
         * instance exists.
         */
        @JvmStatic
        fun hasUnhandledNotificationClick(intent: Intent): Boolean {
            return sharedInstance?.fcmNotificationHandler?.hasUnhandledNotificationClick(intent)
                    ?: run {
                        BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                        false
                    }
        }

        @JvmStatic
        fun hasUnhandledNotificationClick(activity: Activity): Boolean {
            return sharedInstance?.fcmNotificationHandler?.hasUnhandledNotificationClick(activity)
                    ?: run {
                        BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                        false
                    }
        }

        @JvmStatic
        fun handleNotification(activity: Activity, intent: Intent) {
            sharedInstance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity, intent)
                    ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun handleNotification(activity: Activity) {
            sharedInstance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity)
                    ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

    }

    /**
     * These lateinit fields are filled by `buzzBoosterComponent.inject(this)` in the constructor;
     * any use before injection throws.
     */
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager
    private val eventValueMapper = EventValueMapper()
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator
    internal lateinit var localUserDataSource: LocalUserDataSource
    internal lateinit var pageNavigator: PageNavigator
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
    internal lateinit var sendEvent: SendEvent
    internal lateinit var errorTracker: SentryLight
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler
    /**
     * Computed once from the app's flags; `setUser` uses it to gate the email check.
     */
    private val debuggable: Boolean
    private val disposables = CompositeDisposable()
    /**
     * Preferences read by `getBooleanSetting`. This initializer runs before the `init` block below
     * because it is declared earlier.
     */
    private val settings: SharedPreferences = SharedPreferenceHelper.getPrefs(context, BuzzBoosterModule.prefsName)

    init {
        // The `and` isolates the debuggable bit; a non-zero result means the flag is set.
        debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Base URL for the booster API, passed into the graph below.
        val boosterServerUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/").url

        // The graph is built anew for each instance and stored in the companion, so a second
        // `init` replaces the component that later `setUser` calls build from.
        buzzBoosterComponent = DaggerBuzzBoosterComponent.builder()
                .applicationContext(context)
                .appKey(config.appKey)
                .baseUrl(boosterServerUrl)
                .unitId(config.unitId)
                .build()

        // Injection fills the lateinit fields above here in the constructor, so they are ready
        // before any instance method can run.
        buzzBoosterComponent.inject(this)

        // Hands the same graph to `UserEventTracker`, whose shared listener list the listener
        // methods below edit.
        UserEventTracker.init(buzzBoosterComponent)
    }

    /** The boolean stored in the SDK's preferences under [key], or null when none is stored. */
    fun getBooleanSetting(key: String): Boolean? =
        if (settings.contains(key)) settings.getBoolean(key, false) else null

    /**
     * Close the activity associated with the tag.
     * @param context A [Context] to send a broadcast
     * @param tag
     */
    @JvmOverloads
    fun finishActivity(context: Context, tag: BuzzBoosterActivityTag) {
        // Closing works by broadcast and nothing here looks up the activity. Receivers registered
        // for this action read the tag from the `BUZZ_BOOSTER_ACTIVITY` extra.
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
        intent.putExtra("BUZZ_BOOSTER_ACTIVITY", tag)
        context.sendBroadcast(intent)
    }

    /**
     * Open the home screen.
     * @param activity A [Context] to start an activity from
     */
    @JvmOverloads
    fun showHome(activity: Activity) {
        // Home and campaign screens go through `BuzzBoosterCampaign`, which `setUser` initializes
        // with the user component; pages use the injected `pageNavigator` instead.
        BuzzBoosterCampaign.showHome(activity)
    }

    /**
     * Open the page specified with the page id.
     * @param activity A [Context] to start an activity from
     * @param pageId
     */
    @JvmOverloads
    fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    @JvmOverloads
    fun showCampaign(activity: Activity, campaignId: String) {
        // Two overloads open a campaign, chosen by id string or by `CampaignType`.
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    @JvmOverloads
    fun showCampaign(activity: Activity, campaignType: CampaignType) {
        BuzzBoosterCampaign.showCampaign(activity, campaignType)
    }

    @JvmOverloads
    fun showNaverPayExchange(activity: Activity) {
        // Starts the exchange screen directly, with no check for a set user.
        ExternalPointExchangeActivity.startActivity(activity)
    }

    @JvmOverloads
    fun setOptInMarketingCampaignMoveButtonClickListener(listener: OptInMarketingCampaignMoveButtonClickListener) {
        // The listener is held by `BuzzBoosterCampaign`, not by this instance.
        BuzzBoosterCampaign.setOptInMarketingCampaignMoveButtonClickListener(listener)
    }

    @JvmOverloads
    fun removeOptInMarketingCampaignMoveButtonClickListener() {
        BuzzBoosterCampaign.removeOptInMarketingCampaignMoveButtonClickListener()
    }

    @JvmOverloads
    fun addUserEventListener(listener: UserEventListener) {
        // Listeners live in `UserEventTracker`'s shared list, so they stay registered across
        // `setUser` calls and across instances until removed.
        UserEventTracker.listeners.add(listener)
    }

    @JvmOverloads
    fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    /**
     * Send an event attached to the current user.
     * @param name
     */
    @JvmOverloads
    fun sendEvent(name: String) {
       // Passes an empty map, so the same user check and config gate apply.
       sendEvent(name, emptyMap())
    }

    /**
     * Send an event with eventValues attached to the current user.
     * @param name
     * @param values
     */
    @JvmOverloads
    fun sendEvent(name: String, values: Map<String, Any>) {
        // The user id is read now. With no user the event is dropped after a warning, not queued.
        val currentUserId = user?.userId ?: run {
            BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
            return
        }
        // Every call fetches the config on an io thread. `filter` drops the event when `sdkEnable`
        // is false, and fetch errors are logged rather than rethrown.
        val disposable = fetchBuzzBoosterConfig().filter { it.sdkEnable }.subscribeOn(Schedulers.io()).subscribe({
            // The user id is taken when sendEvent was called, so a later setUser does not change
            // which user the event is attached to.
            val event = Event(currentUserId, name, eventValueMapper.eventValuesFrom(values))
            // Invokes the injected `SendEvent` property with the built `Event`, not a `sendEvent`
            // overload, since those take a name string.
            sendEvent(event)
            BuzzLog.d("BuzzBooster", "sendEvent: $event")
        }, { BuzzLog.e("BuzzBooster", it) })

        // Kept in `disposables` so `destroy` can cancel fetches still in flight.
        disposables.add(disposable)
    }

    /**
     * Send an event with eventValues attached to the current user.
     * @param name
     * @param values
     */
    @JvmOverloads
    fun sendEvent(name: String, values: JSONObject) {
        // The JSON object becomes a map here and is mapped once more when the map overload builds
        // the `Event`.
        sendEvent(name, eventValueMapper.eventValuesFrom(values))
    }

    /**
     * Show an in-app message for the current user.
     * @param activity
     */
    @JvmOverloads
    fun showInAppMessage(activity: Activity) {
        // The message is looked up for the current user's id; with no user only a warning is
        // logged.
        user?.let {
            inAppMessageNavigator.navigate(activity, it.userId)
        } ?: run {
            BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
        }
    }
}
