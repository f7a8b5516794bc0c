/*
 * Contract for opening a content page in an activity by content code.
 */
package com.lorsatra.wplay.party.detail

import android.app.Activity

interface ContentPageNavigator {

    fun navigate(activity: Activity, contentCode: String)
}
