package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser

/**
 * Keeps the last user given to BuzzBooster.setUser, as JSON in the preferences.
 */
class LocalUserDataSource(private val preferences: SharedPreferences) {

    var user: BuzzBoosterUser?
        get() = preferences.getString(KEY_USER, null)?.let {
            runCatching { BuzzBoosterUser.fromJSONString(it) }.getOrNull()
        }
        set(value) {
            preferences.edit().apply {
                if (value == null) remove(KEY_USER) else putString(KEY_USER, value.toJSONString())
            }.apply()
        }

    private companion object {
        const val KEY_USER = "user"
    }
}
