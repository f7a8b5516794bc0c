package app.apierror

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.z_2

// Branches of app.apierror.StartupRunnable.run() `when (kind)`, kinds 1 and 2, with the helper kind 1
// calls. They are runnables from inside AppCompat (AppCompatDelegate's stored application locales
// synced to the platform LocaleManager, then the AppLocalesMetadataHolderService enabled) that read
// AppCompatDelegate's private members. The app builds only kinds 0, 3, 4 and 5.

            1 -> syncStoredLocales()
            2 -> AppCompatDelegate.e(context)

    // On API 33+, hands the stored locales to the system locale manager until the metadata service is enabled
    private fun syncStoredLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            val componentName = ComponentName(
                context, "androidx.appcompat.app.AppLocalesMetadataHolderService"
            )

            // Migration runs only while the metadata service is not yet enabled, so it happens
            // once.
            if (context.packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                // Stored locales are applied only when none are set, so a user choice already
                // present is kept.
                if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                    val localeTags = z_2.b(context)
                    val localeManager = context.getSystemService("locale")
                    // The locale service may be absent, in which case the stored tags are skipped
                    // but the service is still enabled.
                    if (localeManager != null) {
                        AppCompatDelegate.b_2.b(localeManager, AppCompatDelegate.a_2.a(localeTags))
                    }
                }
                // DONT_KILL_APP keeps the process alive while the component state changes.
                context.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
        // Set on every run, including below API 33, marking the sync step as done.
        AppCompatDelegate.f = true
    }

