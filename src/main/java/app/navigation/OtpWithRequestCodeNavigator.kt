/*
 * Opens the one-time-password screen with an OTP type, pending action and Fire TV launcher flag
 * that the caller chooses. It also attaches the caller's request code to the navigation request,
 * which lets a caller distinguish several OTP launches by code, unlike OtpNavigator, which sets no
 * request code.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import otp.OtpType
import app.ui.menu.PendingActionHandler
import com.lorsatra.domain.action.PendingAction

class OtpWithRequestCodeNavigator : PendingActionHandler {

    override fun invoke(
        context: Context,
        otpType: OtpType,
        pendingAction: PendingAction?,
        requestCode: Int,
        isFromFireTvLauncher: Boolean
    ) {
        NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
            .setBundle(
                TvArgsBuilder(context)
                    .otpType(otpType)
                    .pendingAction(pendingAction)
                    .isFromFireTvLauncher(isFromFireTvLauncher)
                    .build()
            )
            .setRequestCode(requestCode)
            .start()
    }
}
