/*
 * Runs deferred startup work for the main navigation activity, choosing its work by an integer
 * mode. For a signed-in user, mode 0 collects the welcome dialog data if it has not been shown and
 * launches the edu coroutine. It then shows a stored player-initialization error once. Other modes
 * capture the player bottom sheet's current state and apply the primary navigation fragment once
 * the activity is started.
 */
package app.di4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.tellenia.MessageDialog
import app.util.SharedPrefHelper as SharedPrefUtil
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.flow.collectLatestWithLifecycle

class MainNavStartupTask(
    private val activity: MainNavActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Welcome and edu prompts are skipped entirely when no user is in session.
                if (UserSession.getUser() != null) {
                    if (activity.mainViewModel.hasShownWelcomeDA.not()) {
                        // Null emissions are filtered out, and collection is bound to the activity
                        // lifecycle at the CREATED state.
                        activity.mainViewModel.welcomeDa.filterNotNull().collectLatestWithLifecycle(
                            activity.lifecycle,
                            Lifecycle.State.CREATED,
                            ShowWelcomeDaCoroutine(activity)
                        )
                    }

                    activity.lifecycleScope.launch(block = ShowEdusCoroutine(activity))
                }

                // Tell the user once that the player failed to initialize on a previous run
                if (SharedPrefUtil.getBoolean("PrefUtil\$Preference", "player_initialize_error")) {
                    val builder = MessageDialog.Builder(activity)
                    val dia = builder.content(R.string.player_sdk_init_error)
                        .positiveText(R.string.cancel)
                        .onPositive { _, _ -> }
                        .build()
                    dia.show()
                    // The flag is removed right after the dialog is shown, so a later run with no
                    // new error skips this block.
                    SharedPrefUtil.remove("PrefUtil\$Preference", "player_initialize_error")
                }
            }
            else -> {
                // The state is read when the task runs, not when the coroutine resumes, so the
                // later call sees the sheet as it was at that moment.
                val state = activity.playerBottomSheetManager.bottomSheetBehavior.state

                // The block waits until the lifecycle reaches at least STARTED.
                activity.lifecycleScope.launchWhenStarted {
                    SetPrimaryNavigationFragment(state, activity)()
                }
            }
        }
    }
}
