/*
 * Narrows SharedPreferences change callbacks to a single key and runs the given callback only for
 * that key.
 */
package app.player.settings

import android.content.SharedPreferences

class PreferenceChangeListener(
    private val dataKey: String,
    private val changedData: () -> Unit
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == dataKey) changedData()
    }
}
