/*
 * Opens the purchase and order-change screens through BillingDialogHelper and turns the WEBVIEW
 * fragment's activity result into a refresh or cancel outcome. Both screens start with a
 * PendingAction.PlayContinue, so callers launch one of the two methods and later forward
 * onActivityResult here to learn whether to refresh.
 */
package app.billing3

import android.app.Activity
import android.content.Context
import app.ui.viewer.SubscriptionNavigator
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask

class BillingControllerImpl : SubscriptionNavigator {
    override fun startSubscribe(context: Context, referrer: String?) {
        BillingDialogHelper.showPurchaseFragment(
            context,
            null,
            false,
            referrer,
            PendingAction.PlayContinue(),
            false
        )
    }

    override fun changeOrder(context: Context, orderParams: Map<String, String>?, referrer: String?) {
        BillingDialogHelper.showOrderChangeFragment(
            context,
            orderParams,
            PendingAction.PlayContinue(),
            referrer,
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int): SubscriptionNavigator.SubscriptionResult? {
        // A null result means the request code belongs to another screen, so the caller should
        // handle it elsewhere rather than treat it as cancelled.
        if (requestCode != FragmentTask.WEBVIEW.fragmentCode) {
            return null
        }

        // Both RESULT_OK and -4 ask the caller to refresh; anything else counts as cancelled.
        return when (resultCode) {
            Activity.RESULT_OK -> SubscriptionNavigator.SubscriptionResult.Refresh
            -4 -> SubscriptionNavigator.SubscriptionResult.Refresh
            else -> SubscriptionNavigator.SubscriptionResult.Cancel
        }
    }
}
