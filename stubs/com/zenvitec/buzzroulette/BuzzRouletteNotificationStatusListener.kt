// Stand-in for the BuzzRoulette game SDK (com.zenvitec.buzzroulette, not served here): the answer to a
// notification status change.
package com.zenvitec.buzzroulette

fun interface BuzzRouletteNotificationStatusListener {
    fun onStatus(isActive: Boolean, code: Int, reason: String?)
}
