/*
 * Chooses where an upgrade request goes, based on the billing mode. With isIabBilling it opens the
 * purchase plans in CHANGE mode with the UPGRADE_TICKET OTP type and the pending action. With
 * isIapBilling it opens the in-app guide. Otherwise it checks the session user's orders and
 * tickets.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import otp.OtpType
import app.ui.menu.UpgradeActionHandler
import app.util.isIabBilling
import app.util.isIapBilling
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment

class UpgradeNavigator : UpgradeActionHandler {
    override fun invoke(context: Context, pendingAction: PendingAction) {
        // Branches are tested in order, so isIabBilling wins whenever both billing checks are
        // true.
        when {
            isIabBilling(context) -> {
                NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
                    .setBundle(
                        TvArgsBuilder(context)
                            .purchaseType(TvPurchasePlansFragment.PlanType.CHANGE)
                            .otpType(OtpType.UPGRADE_TICKET)
                            .pendingAction(pendingAction)
                            .build()
                    )
                    .start()
            }

            isIapBilling(context) -> {
                NavigationRequest.with(context, TvScreen.IN_APP_GUIDE).start()
            }

            else -> {
                // Without a session user the call returns and nothing opens.
                val user = UserSession.getUser() ?: return
                // No current order always shows the error, even when the status is MOBILE_TICKET.
                // Because && binds tighter than ||, the policy screen then opens for a user with a
                // current order and ticket, or for MOBILE_TICKET alone. A user with an order but
                // no ticket under another status gets nothing.
                if (user.hasNoCurrentOrder()) {
                    // string resource ids
                    TvErrorFragment.show(
                            context,
                            2132017390,
                            2132017533
                        )
                } else if (user.hasCurrentOrder() && user.hasCurrentTicket() ||
                    UserSessionStatus.getStatus() == UserSessionStatus.MOBILE_TICKET) {
                    NavigationRequest.with(context, TvScreen.PURCHASE_POLICY).start()
                }
            }
        }
    }
}
