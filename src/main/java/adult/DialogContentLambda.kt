/*
 * Picks one dialog composable by an integer selector and passes it the confirm and dismiss
 * callbacks. Selectors 0 through 6 map to specific dialogs and need a non-null confirm callback.
 * Any other value falls back to SecondaryMenuButtons, which receives the nullable callback as it
 * is.
 */
package adult

import androidx.compose.runtime.Composable
import app.compose.preview.AutoNextEpisodeAlert
import app.compose.preview.CertificationAlert
import app.compose.preview.DeviceExcessAlert
import app.compose.preview.IntervalSkipAlert
import app.compose.preview.SecondaryMenuButtons
import app.ui.colors.WelcomeDaController
import ui.setting.account.NeedCertificatedDialog

internal class DialogContentLambda(
    private val confirmClick: (() -> Unit)?,
    private val dismissClick: () -> Unit,
    private val hashCode: Int,

) {
    // hashCode selects which dialog is rendered with the two callbacks.
    @Composable
    fun Composable() {
        when (hashCode) {
            // Cases 0 to 6 unwrap confirmClick with !!, so a null callback with any of these
            // values throws NullPointerException when composed. For example, hashCode 7 or -1
            // reaches the else branch instead.
            0 -> HideAdultPlusDialog(
                confirmClick!!,
                dismissClick,
            )

            1 -> WelcomeDaController(
                confirmClick!!,
                dismissClick
            )

            2 -> NeedCertificatedDialog(
                confirmClick!!,
                dismissClick,
            )
            3 -> AutoNextEpisodeAlert(
                confirmClick!!,
                dismissClick,
            )
            4 -> CertificationAlert(
                confirmClick!!,
                dismissClick,
            )
            5 -> DeviceExcessAlert(
                confirmClick!!,
                dismissClick,
            )
            6 -> IntervalSkipAlert(
                confirmClick!!,
                dismissClick,
            )
            else -> SecondaryMenuButtons(
                confirmClick,
                dismissClick,
            )
        }
    }
}
