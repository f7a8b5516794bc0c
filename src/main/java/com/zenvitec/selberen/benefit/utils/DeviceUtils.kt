/*
 * Answers two device-state queries: whether power-save mode is on, read through the shared
 * SelbeRenBenefitBase instance's application context, and whether the given resources report
 * portrait orientation.
 */
package com.zenvitec.selberen.benefit.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.PowerManager
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase

internal object DeviceUtils {

    @JvmStatic
    fun isInPowerSaveMode(): Boolean {
        // Returns false when no instance, core or context is available, and on API levels below
        // Lollipop.
        SelbeRenBenefitBase.instance?.core?.applicationContext?.let {
            val powerManager = it.getSystemService(Context.POWER_SERVICE) as PowerManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                powerManager.isPowerSaveMode
            } else {
                false
            }
        } ?: return false
    }

    @JvmStatic
    fun isScreenOrientationPortrait(resources: Resources) =
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
