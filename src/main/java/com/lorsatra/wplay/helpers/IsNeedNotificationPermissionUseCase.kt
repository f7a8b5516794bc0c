package com.lorsatra.wplay.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * True when notifications need the runtime permission (Android 13 and later) and it is not
 * granted yet.
 */
class IsNeedNotificationPermissionUseCase @Inject constructor(
    private val context: Context,
) {
    operator fun invoke(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
}
