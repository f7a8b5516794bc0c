/*
 * Runs one startup step picked by kind. Kinds 0 and 3 open profile selection, with a TV-specific
 * screen on television devices. Kind 4 moves profile writing off the calling thread by queuing a
 * kind-5 instance, and kind 5 falls to writeProfile, which writes the app's profile through
 * ProfileInstaller.
 */
package app.apierror

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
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
            // directly. Kinds 1 and 2 (AppCompat's stored-locale sync) wait in StartupRunnable.2.kt.
            0 -> startGroupMembers()
            3 -> startGroupMembers()
            4 -> writeProfileInBackground()
            else -> writeProfile()
        }
    }

    /**
     * Non-TV devices get the group-members screen with profile-selection arguments in SELECT mode,
     * plus null and true as the last two arguments.
     */
    private fun startGroupMembers() {
        if (DeviceHelper.isTelevision(context)) {
            NavigationRequest.startTvGroupMembers(context)
        } else {
            NavigationRequest.startGroupMembers(
                context,
                ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder(ProfileSelectionPageMode.SELECT)
                    .build()
                    .toBundle(),
                null,
                true
            )
        }
    }

    private fun writeProfileInBackground() {
        // A new executor with core size 0, maximum 1, zero keep-alive and an unbounded queue runs
        // the single kind-5 task. With no core threads, its worker thread ends once it is idle.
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
