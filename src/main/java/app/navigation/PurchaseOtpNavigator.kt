/*
 * Opens the purchase plan screen in PURCHASE mode. Its arguments hold just the plan type and an
 * OTP type of PURCHASE, so the screen is told the purchase comes through the one-time-password
 * path.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import otp.OtpType
import app.ui.menu.CertificationActionHandler
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment

class PurchaseOtpNavigator : CertificationActionHandler {
    override fun invoke(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
            .setBundle(
                TvArgsBuilder(context)
                    .purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE)
                    .otpType(OtpType.PURCHASE)
                    .build()
            )
            .start()
    }
}
