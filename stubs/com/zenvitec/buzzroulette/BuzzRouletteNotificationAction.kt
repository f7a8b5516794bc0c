// Stand-in for the BuzzRoulette game SDK (com.zenvitec.buzzroulette, not served here): what a tap on its
// notification does; true when the app handled it.
package com.zenvitec.buzzroulette

import android.app.Activity

interface BuzzRouletteNotificationAction {
    fun onNotificationClick(activity: Activity): Boolean
}
