package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

/**
 * A random id made once per install and kept in the app's preferences; sent as the device's
 * UUID header.
 */
object UuidUtil {
    private const val PREFERENCES_NAME = "com.zenvitec.lib.header"
    private const val KEY_UUID = "uuid"

    @JvmStatic
    @Synchronized
    fun getUuid(context: Context): String {
        val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return preferences.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_UUID, it).apply()
        }
    }
}
