/*
 * Works as a no-argument callback that either records a click on the ad and passes its action URL
 * to the activity, or disables the ad for a period. Both paths then set shouldShowDialog to false
 * so the dialog closes.
 */
package app.di4

import Pa.AdItem
import com.lorsatra.wplay.MainNavActivity
import androidx.compose.runtime.MutableState

// kind 0 handles a click on the ad; any other kind disables the ad for a period.
class AdClickAction(
    private val activity: MainNavActivity,
    private val ad: AdItem,
    private val shouldShowDialog: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.mainViewModel.onAdClick(ad.id)
                val actionUrl = ad.actionUrl
                // With a null actionUrl the click is still recorded, but nothing is opened.
                if (actionUrl != null) {
                    activity.handleSchemeApiFromResult(actionUrl)
                }
                shouldShowDialog.value = false
                return
            }
            else -> {
                activity.mainViewModel.disableAdForPeriod(ad.id)
                shouldShowDialog.value = false
                return
            }
        }
    }
}
