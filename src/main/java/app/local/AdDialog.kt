package app.local

import Pa.AdItem as Advertisement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.ui.colors.WelcomeDisplayDialog
import com.lorsatra.wplay.MainNavActivity

/**
 * The welcome display ad of the main screen. A click is reported and follows the ad's action URL,
 * the disable button hides this ad for the period the server gives it; each closes the dialog.
 */
@Composable
fun AdDialog(ad: Advertisement) {
    var visible by remember(ad) { mutableStateOf(true) }
    if (!visible) return
    val activity = LocalContext.current as? MainNavActivity
    WelcomeDisplayDialog(
        imageUrl = ad.imageUrl,
        onAdClick = {
            activity?.mainViewModel?.onAdClick(ad.id)
            // An ad with no action URL still counts as clicked and closes the dialog.
            ad.actionUrl?.let { activity?.handleSchemeApiFromResult(it) }
            visible = false
        },
        disableAdForPeriod = {
            activity?.mainViewModel?.disableAdForPeriod(ad.id)
            visible = false
        },
        onDismissRequest = { visible = false },
    )
}
