/*
 * Wraps Android SharedPreferences with typed getters and setters addressed by file name and key,
 * opening the named private preferences file on every call.
 */
package app.download4

import android.content.Context
import android.content.SharedPreferences

class PrefStore(
    private val context: Context,
) {
    private fun getPreferences(
        fileName: String,
    ): SharedPreferences {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun getInt(
        fileName: String,
        key: String,
        def: Int = 0,
    ): Int {
        // Returns def when the key is absent from the file.
        return getPreferences(fileName).getInt(key, def)
    }

    fun getLong(
        fileName: String,
        key: String,
        def: Long = 0L,
    ): Long {
        return getPreferences(fileName).getLong(key, def)
    }

    fun getBoolean(
        fileName: String,
        key: String,
        def: Boolean = false,
    ): Boolean {
        return getPreferences(fileName).getBoolean(key, def)
    }

    fun setBoolean(
        fileName: String,
        key: String,
        value: Boolean,
    ) {
        val preferences = getPreferences(fileName)
        val editor = preferences.edit()
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value, but the write can be lost if the process dies
        // first.
        editor.putBoolean(key, value).apply()
    }

    fun setInt(
        fileName: String,
        key: String,
        value: Int,
    ) {
        val preferences = getPreferences(fileName)
        val editor = preferences.edit()
        editor.putInt(key, value).apply()
    }

    fun setLong(
        fileName: String,
        key: String,
        value: Long,
    ) {
        val preferences = getPreferences(fileName)
        val editor = preferences.edit()
        editor.putLong(key, value).apply()
    }
}
