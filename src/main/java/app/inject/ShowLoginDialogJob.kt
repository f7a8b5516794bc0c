/*
 * Opens the login dialog from the fragment's activity, passing the last recorded navigation
 * referrer.
 */
package app.inject

import app.config.NavigationState
import com.lorsatra.wplay.ui.library.LibraryHomeFragment2

internal suspend fun ShowLoginDialogJob(fragment: LibraryHomeFragment2) {
    fragment.sessionNavigator.showLoginDialog(
        fragment.requireActivity(),
        NavigationState.lastReferrer
    )
}
