/*
 * Reads and writes single typed values in Android SharedPreferences by picking the String, Int,
 * Boolean, Float or Long accessor that matches the value's Kotlin type. The extension get picks
 * its accessor from the reified type argument, and the set operator picks it from the runtime type
 * of the value. The plain get and set forward to them for the call form. Any other type makes
 * either direction throw UnsupportedOperationException.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferenceHelper {

    /**
     * These values are returned when no default of the matching type is passed, so reading a
     * missing Int key gives -1.
     */
    val defaultString: String = ""
    val defaultBoolean: Boolean = false
    val defaultInteger: Int = -1
    val defaultFloat: Float = -1f
    val defaultLong: Long = -1
    /**
     * A defaultValue whose type differs from T fails the as? cast, so the type's own fallback is
     * used instead: get<Int>("k", "x") on a missing key returns -1. The final cast to T holds
     * because each branch returns the accessor's type for that T.
     */
    inline fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T = when (T::class) {
        String::class -> getString(
            key,
            defaultValue as? String ?: defaultString
        )

        Int::class -> getInt(
            key,
            defaultValue as? Int ?: defaultInteger
        )

        Boolean::class -> getBoolean(
            key,
            defaultValue as? Boolean ?: defaultBoolean
        )

        Float::class -> getFloat(
            key,
            defaultValue as? Float ?: defaultFloat
        )

        Long::class -> getLong(
            key,
            defaultValue as? Long ?: defaultLong
        )

        else -> throw UnsupportedOperationException("Not yet implemented")
    } as T

    /** [get] in the call form `SharedPreferenceHelper.get<T>(prefs, key)`. */
    @JvmName("getFrom")
    inline fun <reified T : Any> get(
        prefs: SharedPreferences,
        key: String,
        defaultValue: T? = null
    ): T = prefs.get(key, defaultValue)

    /** [set] in the call form `SharedPreferenceHelper.set(prefs, key, value)`. */
    @JvmName("setIn")
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        // This indexed assignment resolves to the set operator extension below.
        prefs[key] = value
    }

    fun getPrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, 0)
    }

    /**
     * puts a key value pair in shared prefs if doesn't exists, otherwise updates value on given [key]
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // The String? check comes first and also matches null, so a null value is passed to
        // putString instead of reaching the else branch.
        when (value) {
            is String? -> {
                val editor = edit()
                editor.putString(key, value)
                editor.apply()
                editor.commit()
            }
            is Int -> {
                val editor = edit()
                editor.putInt(key, value)
                editor.apply()
                editor.commit()
            }
            is Boolean -> {
                val editor = edit()
                editor.putBoolean(key, value)
                editor.apply()
                editor.commit()
            }
            is Float -> {
                val editor = edit()
                editor.putFloat(key, value)
                editor.apply()
                editor.commit()
            }
            is Long -> {
                val editor = edit()
                editor.putLong(key, value)
                editor.apply()
                editor.commit()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

}
