/*
 * Stores in shared preferences the calendar day on which in-app messages were skipped, and reports
 * whether that day is today. skipToday writes the current day as a yyyy-MM-dd string. isNeedToSkip
 * formats today the same way and compares the two strings, so a skip lasts until the next midnight
 * in the device's default time zone.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences

import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper.get
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper.set

import java.text.SimpleDateFormat
import java.util.Date

internal class SkipInAppMessageService(
    private val sharedPreferences: SharedPreferences,
) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    // True when in-app messages were already skipped on the current day.
    fun isNeedToSkip(): Boolean {
        return dateFormat.format(Date()) == sharedPreferences.get<String>(LATEST_IN_APP_MESSAGE_SKIP_DAY)
    }

    fun skipToday() {
        sharedPreferences.set(LATEST_IN_APP_MESSAGE_SKIP_DAY, dateFormat.format(Date()))
    }

    companion object {
        private const val LATEST_IN_APP_MESSAGE_SKIP_DAY = "booster_latest_in_app_message_skip_day"
    }
}
