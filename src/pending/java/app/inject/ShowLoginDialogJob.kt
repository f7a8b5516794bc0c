package app.inject

import app.config.NavigationState
import com.lorsatra.wplay.ui.library.NoSessionLibraryFragment

/**
 * Needs an attached activity: requireActivity throws if the fragment is detached when this runs.
 */
internal suspend fun NoSessionLibraryFragment.ShowLoginDialogJob() {
    sessionNavigator.showLoginDialog(
        requireActivity(),
        referrer = NavigationState.getLastReferrer()
    )
}
