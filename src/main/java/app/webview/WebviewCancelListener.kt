/*
 * Handles dialog cancels for the webview fragment by logging a "no" button stat, finishing with
 * result -3, or handing the cancel to the purchase-success handler.
 */
package app.webview

import android.content.DialogInterface
import app.analytics.TrackingEvent
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment.PurchaseSuccessCoroutine

// Runs one of the fragment's dialog cancel callbacks, chosen by type.
class WebviewCancelListener(
    private val fragment: BaseWebviewFragment,
    private val type: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface) {
        when (type) {
            // Type 0 records the cancel of the payment warning pop-up as a press of its "no"
            // button.
            0 -> fragment.viewModel.sendStatsEvent(TrackingEvent.CLICK_BUTTON_IMMEDIATE_PAYMENT_WARN_POP_UP.setParameter(mapOf("button" to "no")))
            1 -> fragment.finishWithResult(-3)
            else -> PurchaseSuccessCoroutine.onCancel(fragment, dialogInterface)
        }
    }
}
