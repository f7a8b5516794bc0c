/*
 * Supplies the completion test for the polling in SettingsMonitor: the overlay setting counts as
 * set when the app may draw over other apps, and on versions before Android M it is treated as
 * always granted.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings

/**
 * [OverlaySettingsMonitor] monitors whether the overlay setting ([Settings.canDrawOverlays])
 * has been enabled or not.
 */
internal class OverlaySettingsMonitor(activity: Activity, postActivityClass: Class<*>, requestCode: Int = 0) :
    SettingsMonitor(activity, postActivityClass, requestCode) {

    override fun hasSet(activity: Activity): Boolean {
        return hasRuntimePermissionToDrawOverlay(activity)
    }

    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.M)
    private fun hasRuntimePermissionToDrawOverlay(context: Context): Boolean {
        // Settings.canDrawOverlays only exists from API 23, so older devices skip the call and
        // report true.
        return if (VERSION.SDK_INT >= VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }
}
