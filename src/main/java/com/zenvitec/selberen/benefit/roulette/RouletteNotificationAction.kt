package com.zenvitec.selberen.benefit.roulette

import android.app.Activity

/**
 * Handles a click on the roulette notification; returns true when it handled the click, false to
 * let the roulette open its own screen.
 */
interface RouletteNotificationAction {
    fun onNotificationClick(activity: Activity): Boolean
}
