/*
 * Asks the activity's sessionNavigator to show the login dialog, passing
 * NavigationState.currentPath as it stands when the call is made.
 */
package app.di4

import app.config.NavigationState
import com.lorsatra.wplay.MainNavActivity

internal class ShowLoginDialogCoroutine(private val activity: MainNavActivity) {

    suspend operator fun invoke() {
        activity.sessionNavigator.showLoginDialog(
            activity,
            NavigationState.currentPath
        )
    }


}
