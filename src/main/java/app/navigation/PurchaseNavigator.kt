/*
 * Opens the purchase plan screen in PURCHASE mode and forwards the optional pending action in its
 * arguments, which gives the sign-in action handler a route straight to buying a plan.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import app.ui.menu.SignInActionHandler
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment

class PurchaseNavigator : SignInActionHandler {
    override fun invoke(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
            .setBundle(
                TvArgsBuilder(context)
                    .purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE)
                    .pendingAction(pendingAction)
                    .build()
            )
            .start()
    }
}
