package com.zenvitec

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The "draw over other apps" permission: before Marshmallow it is granted at install, from then on
 * the user grants it in the system settings.
 */
object OverlayPermission {
    @JvmStatic
    fun hasRuntimePermissionToDrawOverlay(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Opens the system setting of this app's overlay permission. */
    @JvmStatic
    fun createIntentToRequestOverlayPermission(context: Context): Intent =
        Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.packageName),
        )
}
