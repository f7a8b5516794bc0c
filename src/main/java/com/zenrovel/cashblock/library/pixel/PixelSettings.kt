/*
 * Holds a process-wide logging switch, set from the app manifest's meta-data by retrieveLog and
 * overridable afterwards through update.
 */
package com.zenrovel.cashblock.library.pixel

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build


import com.zenrovel.cashblock.domain.basement.block.BlockConfigType

object PixelSettings {
    const val LOGGABLE = "cashblock.pixelog"
    const val SourceName: String = "CASH-BLOCK"

    /**
     * Stays false until retrieveLog or update sets it, and only those two methods can change it.
     */
    var allowLog: Boolean = false
        private set

    fun retrieveLog(application: Application) {
        // This local shadows the property, so any failure below stores false rather than keeping
        // an earlier value.
        var allowLog: Boolean = false
        try {
            // API 33+ takes the meta-data flags as an ApplicationInfoFlags object
            val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            }
            // A missing key yields false, and a null metaData bundle throws into the catch below,
            // also leaving false.
            allowLog = applicationInfo.metaData.getBoolean(BlockConfigType.CONFIG_LOG.value, false)
        } catch (e: Exception) {
            Pixelog.print(source = SourceName, onLog = { "Pixelog retrieveLog exception ## $e ##" })
        }
        this.allowLog = allowLog
        if (this.allowLog) {
            Pixelog.print(source = SourceName, onLog = { "Pixelog Initialized" })
        }
    }

    fun update(
        allowLog: Boolean? = null
    ) {
        // Passing null leaves the current setting unchanged.
        allowLog?.also {
            this.allowLog = it
        }
    }
}
