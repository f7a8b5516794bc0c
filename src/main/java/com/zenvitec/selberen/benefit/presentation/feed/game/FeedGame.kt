package com.zenvitec.selberen.benefit.presentation.feed.game

import android.app.Activity
import android.content.Context
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationAction
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.selberen.benefit.roulette.RouletteNotificationStatusListener
import io.reactivex.Single

/**
 * A game the feed can open (the roulette): whether it can run for the current profile, its
 * ticket notification, and starting it.
 */
interface FeedGame {
    fun isProfileSet(): Boolean

    fun isAvailable(): Boolean

    fun setNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener,
    )

    fun getNotificationStatus(): Boolean

    fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?)

    fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig)

    fun start(activity: Activity, listener: FeedGameStartListener?)

    /** Tickets the user can still use. */
    fun getNotificationCount(): Single<Int>

    /** Opens the game; true when something was launched. */
    fun launch(context: Context): Single<Boolean>
}
