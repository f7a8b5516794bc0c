/*
 * Opens settings screens and then starts polling for the setting through the given monitor.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent

internal class SettingsMonitorManager {

    private val TAG = "SettingsMonitorManager"

    fun openSettingsActivity(settingsMonitor: SettingsMonitor, activity: Activity, vararg intents: Intent) {
        // Intents launch in order with the last one on top, and polling starts right after.
        activity.startActivities(intents)
        startSettingMonitor(settingsMonitor)
    }

    private fun startSettingMonitor(settingsMonitor: SettingsMonitor) {
        settingsMonitor.run()
    }
}
