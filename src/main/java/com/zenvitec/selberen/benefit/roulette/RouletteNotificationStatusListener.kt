package com.zenvitec.selberen.benefit.roulette

/**
 * Told whether the roulette notification is active after a status change, with the result code
 * and, on failure, the reason.
 */
fun interface RouletteNotificationStatusListener {
    fun onStatus(isActive: Boolean, code: Int, reason: String?)
}
