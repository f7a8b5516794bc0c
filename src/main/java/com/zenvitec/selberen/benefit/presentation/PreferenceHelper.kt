/*
 * Kotlin extensions for typed SharedPreferences reads and writes that support String, Int,
 * Boolean, Float and Long and throw UnsupportedOperationException for any other type.
 */
package com.zenvitec.selberen.benefit.presentation

import android.content.Context
import android.content.SharedPreferences

internal object PreferenceHelper {
    @JvmStatic
    fun Context.getPrefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    inline fun <reified T : Any> SharedPreferences.getValue(key: String, defaultValue: T): T = when (T::class) {
        String::class -> getString(key, defaultValue as String?)
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        else -> throw UnsupportedOperationException("Not yet implemented")
    } as T

    @JvmStatic
    fun SharedPreferences.setValue(key: String, value: Any) = when (value) {
        is String -> edit { putString(key, value) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        else -> throw UnsupportedOperationException("Not yet implemented")
    }

    // Runs the operation on a new editor, then both applies and commits it
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.operation()
        // apply queues an asynchronous disk write, and commit then writes synchronously on the
        // calling thread, so setValue can block until the value is stored.
        editor.apply()
        editor.commit()
    }
}
