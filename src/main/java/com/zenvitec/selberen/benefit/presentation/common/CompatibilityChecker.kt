package com.zenvitec.selberen.benefit.presentation.common

import android.os.Build

/**
 * Checks what this device can show. Video ads play through the platform media codecs, which the
 * SDK supports from Lollipop on.
 */
class CompatibilityChecker {
    fun isVideoAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
