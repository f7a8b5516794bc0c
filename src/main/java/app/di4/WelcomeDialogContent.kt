/*
 * A composable that shows the welcome ad dialog and reports it to the view model. Two remembered
 * flags drive it. Clearing showContent removes the whole dialog, and showWelcome makes
 * onShowWelcomeDA run only on the first composition.
 */
package app.di4

import Pa.AdItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.profile.edit.StateSetterLambda
import app.di4.AdClickAction
import app.ui.colors.WelcomeDisplayDialog
import com.lorsatra.wplay.MainNavActivity

internal class WelcomeDialogContent(
    private val activity: MainNavActivity,
    private val welcomeItem: AdItem,
) {

    @Composable
    operator fun invoke() {
        val showContent = remember { mutableStateOf(true) }
        val showWelcome = remember { mutableStateOf(true) }
        if (showContent.value) {
            // The flag is cleared before the call, so later recompositions do not report the same
            // ad id again.
            if (showWelcome.value) {
                showWelcome.value = false
                activity.mainViewModel.onShowWelcomeDA(welcomeItem.id)
            }
            WelcomeDisplayDialog(
                welcomeItem.imageUrl,
                onAdClick = remember(activity, welcomeItem) { AdClickAction(activity, welcomeItem, showContent, 0) },
                disableAdForPeriod = remember(activity, welcomeItem) { AdClickAction(activity, welcomeItem, showContent, 1) },
                onDismissRequest = (remember { StateSetterLambda(showContent, 19) })::invoke,
            )
        }
    }


}
