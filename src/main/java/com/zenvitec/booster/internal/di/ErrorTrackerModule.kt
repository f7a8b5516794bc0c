/*
 * Builds the scoped SentryLight error tracker. Debug mode is set from the host app's debuggable
 * flag, then each report is tagged with SDK, host app and device metadata.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.zenvitec.booster.internal.library.sentrylight.SentryLight

import dagger.Module
import dagger.Provides

@Module
internal class ErrorTrackerModule() {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun provideErrorTracker(context: Context): SentryLight {
            // Infix and binds tighter than !=, so the flags are masked before the comparison,
            // which is true only for debuggable builds.
            val isDebuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            val sentry = SentryLight.init("https://SENTRY_PUBLIC_KEY@SENTRY_ORG.ingest.sentry.io/SENTRY_PROJECT_ID", isDebuggable)

            sentry.addTag("sdk.name", "BuzzBooster")
            sentry.addTag("sdk.version", "4.19.2")
            sentry.addTag("sdk.code", "41917")
            sentry.addTag("sdk.build_type", "release")
            sentry.addTag("app.application_id", context.packageName)
            // The value comes from getAppVersion, which yields an empty tag rather than throwing.
            sentry.addTag("app.version", context.getAppVersion())
            sentry.addTag("device.manufacturer", Build.MANUFACTURER)
            sentry.addTag("device.model", Build.MODEL)
            // SDK_INT is the numeric API level, for example 33, not the release name.
            sentry.addTag("device.os_version", Build.VERSION.SDK_INT.toString())

            return sentry
        }

        // Falls back to an empty version when the package info can't be read.
        private fun Context.getAppVersion(): String =
            try {
                when {
                    // From API 33 the PackageInfoFlags overload is used; older devices need the
                    // int-flags overload. A null versionName becomes an empty string.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        this.packageManager.getPackageInfo(
                            this.packageName,
                            PackageManager.PackageInfoFlags.of(0),
                        ).versionName.orEmpty()
                    else -> this.packageManager.getPackageInfo(this.packageName, 0).versionName.orEmpty()
                }
            } catch (e: Exception) {
                ""
            }
    }
}
