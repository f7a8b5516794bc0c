/*
 * Decides whether notification posting must be requested by checking the system notification
 * setting instead of the plain grant.
 */
package com.zenvitec.permission.internal.data.model

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class PostNotificationPermission : Permission() {

    override fun getManifestPermission(): String {
        return MANIFEST_PERMISSION
    }

    override fun isNeedToRequestPermission(context: Context): Boolean {
        // Both the app's target SDK and the device must be at TIRAMISU or later; otherwise no
        // request is needed.
        if (context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // A request is needed only while notifications are disabled for this app.
        return !(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    }

    companion object {
        const val MANIFEST_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }
}
