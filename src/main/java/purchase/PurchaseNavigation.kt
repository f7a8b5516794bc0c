package purchase

import android.content.Context
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction

/**
 * The purchase and order-change pages opened from a context, in the form the party screens call
 * them; BillingDialogHelper does the work. Both pages open as web views on the navigation's own
 * back stack, so [addToBackStack] leaves that as it is; [clearTop] false keeps the screens below
 * (BillingDialogHelper's notClearTop).
 */
fun Context.showPurchaseFragment(clearTop: Boolean = true, addToBackStack: Boolean = true) {
    BillingDialogHelper.showPurchaseFragment(this, notClearTop = !clearTop)
}

fun Context.showOrderChangeFragment(
    queryParams: Map<String, String>?,
    pendingAction: PendingAction?,
    referer: String?,
    notClearTop: Boolean,
) {
    BillingDialogHelper.showOrderChangeFragment(this, queryParams, pendingAction, referer, notClearTop)
}
