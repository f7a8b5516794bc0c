/*
 * Keeps one boolean in SharedPreferences that records that the notification permission was asked
 * for; it reads false until setIsRequested stores true, and nothing here clears it.
 */
package com.zenvitec.selberen.benefit.permission.notification

import android.content.SharedPreferences

class PostNotificationPreferenceStore(private val sharedPreferences: SharedPreferences) {
    fun getIsRequested(): Boolean {
        return sharedPreferences.getBoolean(POST_NOTIFICATION_REQUESTED_KEY, false)
    }

    fun setIsRequested() {
        sharedPreferences.edit().putBoolean(POST_NOTIFICATION_REQUESTED_KEY, true).apply()
    }

    companion object {
        private const val POST_NOTIFICATION_REQUESTED_KEY = "post_notification_requested"
    }
}
