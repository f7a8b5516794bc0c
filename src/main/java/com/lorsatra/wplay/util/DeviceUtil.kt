package com.lorsatra.wplay.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object DeviceUtil {
    /**
     * Opens the system details screen of this app, where its permissions can be granted.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
