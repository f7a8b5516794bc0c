/*
 * Opens the one-time-password screen in sign-in mode. The optional pending action is packed into
 * the screen's arguments through TvArgsBuilder, and a null action is handed to the builder as it
 * is.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import otp.OtpType
import app.ui.menu.PurchaseActionHandler
import com.lorsatra.domain.action.PendingAction

class OtpNavigator : PurchaseActionHandler {
    override fun invoke(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
            .setBundle(
                TvArgsBuilder(context)
                    .otpType(OtpType.SIGN_IN)
                    .pendingAction(pendingAction)
                    .build()
            )
            .start()
    }
}
