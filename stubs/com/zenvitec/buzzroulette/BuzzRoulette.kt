// Stand-in for the BuzzRoulette game SDK (com.zenvitec.buzzroulette, not served here): it keeps the
// profile, switch and notification settings it is given, but with no roulette server it is never
// available, has no tickets, launches nothing and reports every start as failed.
package com.zenvitec.buzzroulette

import android.app.Activity
import android.app.Application
import android.content.Context
import io.reactivex.Single

object BuzzRoulette {
    private var appId: String? = null
    private var userId: String? = null
    private var adId: String? = null
    private var extra: String? = null
    private var zenvitecEnabled: Boolean = true
    private var notificationStatus: Boolean = false
    private var notificationAction: BuzzRouletteNotificationAction? = null
    private var notificationServiceConfig: BuzzRouletteNotificationServiceConfig? = null

    @JvmStatic
    fun initialize(application: Application, appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun isProfileSet(): Boolean = userId != null

    @JvmStatic
    fun setProfile(userId: String, adId: String, extra: String?) {
        this.userId = userId
        this.adId = adId
        this.extra = extra
    }

    @JvmStatic
    fun setZenvitecEnabled(isEnabled: Boolean) {
        zenvitecEnabled = isEnabled
    }

    /** No roulette server is reachable, so the game is never available. */
    @JvmStatic
    fun isAvailable(): Boolean = false

    /** The setting is kept, but no notification service runs, so the listener hears it as inactive. */
    @JvmStatic
    fun setNotificationStatus(context: Context, useNotification: Boolean, listener: BuzzRouletteNotificationStatusListener) {
        notificationStatus = useNotification
        listener.onStatus(false, CODE_NOT_AVAILABLE, "BuzzRoulette is not available")
    }

    @JvmStatic
    fun getNotificationStatus(): Boolean = notificationStatus

    @JvmStatic
    fun setNotificationAction(action: BuzzRouletteNotificationAction?) {
        notificationAction = action
    }

    @JvmStatic
    fun setNotificationServiceConfig(config: BuzzRouletteNotificationServiceConfig) {
        notificationServiceConfig = config
    }

    @JvmStatic
    fun getAvailableTicketCount(): Single<Int> = Single.just(0)

    @JvmStatic
    fun launch(context: Context): Single<Boolean> = Single.just(false)

    @JvmStatic
    fun start(activity: Activity, listener: StartListener?) {
        listener?.onFailure()
    }

    const val CODE_NOT_AVAILABLE = -1

    /** Told whether the game could be started. */
    interface StartListener {
        fun onSuccess()

        fun onFailure()
    }
}
