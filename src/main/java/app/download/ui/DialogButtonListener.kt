/*
 * Turns a click on a MessageDialog button into one of four flows picked by the integer mode:
 * opening the purchase screen, starting adult verification, opening the order-change screen, or
 * cancelling and backing out of certain navigation destinations. Every branch invokes the
 * callback, so the caller's cleanup runs whichever flow follows.
 */
package app.download.ui

import android.app.Activity
import app.analytics.TrackingEvent
import app.tellenia.MessageDialog
import app.network3.Logger2
import app.navigation3.NavigationRequest
import app.tracking.Analytics
import billing4.BillingDialogHelper
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask

/** [mode]에 따라 다이얼로그 버튼 클릭 시 서로 다른 동작을 수행합니다. */
class DialogButtonListener(
    private val callback: () -> Unit,
    private val activity: Activity,
    private val mode: Int,
) : MessageDialog.OnButtonClickListener {
    /**
     * Shorthand for mode 0, which the download error handler uses for the no-ticket dialog.
     */
    constructor(activity: Activity, callback: () -> Unit) : this(callback, activity, 0)

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        when (mode) {
            0 -> {
                // Mode 0 opens the purchase screen before the callback and dismissal, whereas
                // modes 1 and 2 run the callback and dismiss first.
                BillingDialogHelper.showPurchaseFragment(
                    activity,
                    referer = ScreenReferrer.DETAIL.toString(),
                )
                callback.invoke()
                dialog.dismiss()
            }

            1 -> {
                callback.invoke()
                dialog.dismiss()
                NavigationRequest.with(activity, FragmentTask.ADULT_VERIFY).start()
            }

            2 -> {
                callback.invoke()
                dialog.dismiss()
                BillingDialogHelper.showOrderChangeFragment(
                    activity,
                    null,
                    null,
                    ScreenReferrer.DOWNLOAD_LIMIT.toString(),
                    false
                )
                Analytics.sendEvent(TrackingEvent.CLICK_UPGRADE_FROM_DOWNLOAD_UPGRADABLE_POPUP)
            }

            else -> {
                callback.invoke()
                dialog.cancel()
                try {
                    val navController = androidx.navigation.Navigation.findNavController(activity, R.id.navMain)
                    val fragment = navController.currentBackStackEntry?.destination?.id
                    // Pops only when the current destination is one of these two; any other
                    // destination is left as it is.
                    if (fragment == R.id.airFragment || fragment == R.id.menuFragment) {
                        navController.popBackStack()
                    }
                } catch (e: Exception) {
                    // findNavController throws when no NavController is found for navMain; the
                    // failure is logged and the click is still treated as handled.
                    Logger2.logException(e)
                }
            }
        }
    }
}
