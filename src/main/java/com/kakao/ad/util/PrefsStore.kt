/*
 * Wraps the app's default SharedPreferences with typed get and put helpers. The pref field is
 * built when the object is first touched, so AppEnvironment.context must already be set. Each put
 * uses the androidx edit extension, which applies asynchronously by default instead of committing.
 */
package com.kakao.ad.util

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

internal object PrefsStore {
    private val pref: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AppEnvironment.context)

    fun getBoolean(key: String, defaultVal: Boolean): Boolean {
        return pref.getBoolean(key, defaultVal)
    }

    fun putBoolean(key: String, value: Boolean) {
        pref.edit {
            putBoolean(key, value)
        }
    }

    fun getLong(key: String, defaultVal: Long): Long {
        return pref.getLong(key, defaultVal)
    }

    fun getString(key: String, defaultVal: String?): String? {
        return pref.getString(key, defaultVal)
    }

    fun putLong(key: String, value: Long) {
        pref.edit {
            putLong(key, value)
        }
    }

    fun putString(key: String, value: String?) {
        pref.edit {
            putString(key, value)
        }
    }
}
