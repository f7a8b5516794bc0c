/*
 * Records whether each tooltip, identified by its tracking event, has already been shown, as one
 * boolean per preference key.
 */
package app.local

import analytics.TrackingEvent
import android.content.SharedPreferences
import androidx.core.content.edit
import app.cache.json.toPrefKey
import javax.inject.Inject

class TooltipLocalDataSourceImpl @Inject constructor(
    private val pref: SharedPreferences
) : TooltipShownStore {
    override fun getIsTooltipAlreadyShown(type: TrackingEvent): Boolean {
        // An event that was never stored reads as false, so a tooltip counts as not shown until it
        // is set.
        return pref.getBoolean(type.toPrefKey(), false)
    }

    override fun setIsTooltipAlreadyShown(type: TrackingEvent, value: Boolean) {
        // commit = true writes synchronously, so the value is persisted before this method
        // returns.
        pref.edit(commit = true) {
            putBoolean(type.toPrefKey(), value)
        }
    }
}
