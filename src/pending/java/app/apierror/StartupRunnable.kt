package app.apierror

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.z_2
import androidx.profileinstaller.ProfileInstaller
import app.navigation3.NavigationRequest
import app.profileselection.callbacks.ProfileSelectionFragmentArgs
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupRunnable(private val context: Context, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 and 3 run the same step; any kind outside 0 to 4 writes the profile
            // directly.
            0 -> startGroupMembers()
            1 -> syncStoredLocales()
            2 -> AppCompatDelegate.e(context)
            3 -> startGroupMembers()
            4 -> writeProfileInBackground()
            else -> writeProfile()
        }
    }

    private fun startGroupMembers() {
        if (DeviceHelper.isTelevision(context)) {
            NavigationRequest.startTvGroupMembers(context)
        } else {
            NavigationRequest.startGroupMembers(
                context,
                ProfileSelectionFragmentArgs.Builder(ProfileSelectionPageMode.SELECT)
                    .build()
                    .toBundle(),
                null,
                true
            )
        }
    }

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

    private fun writeProfileInBackground() {
        // A single-thread pool with zero core threads, so the thread ends once the profile write
        // (kind 5) finishes.
        ThreadPoolExecutor(
            0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>()
        ).execute(
            StartupRunnable(
                context,
                5
            )
        )
    }

    private fun writeProfile() {
        ProfileInstaller.writeProfile(context)
    }
}
