/*
 * Acts on the OTP success screen, choosing the action by kind. Kind 0 opens the TV main screen.
 * Any other kind either refreshes the user or finishes the activity, depending on the fragment's
 * otpType and billing mode.
 */
package app.tv.otp

import app.navigation3.NavigationRequest
import app.util.isIabBilling
import com.lorsatra.wplay.tv.ui.onboard.TvOtpSuccessFragment
import otp.OtpType

class TvOtpSuccessCallback(
    val fragment: TvOtpSuccessFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                NavigationRequest.startTvMain(fragment.context)
            }
            else -> {
                // The user is refreshed only after a ticket upgrade that does not use in-app
                // billing, or after setting email and password; every other OTP type simply closes
                // the activity.
                if ((fragment.otpType == OtpType.UPGRADE_TICKET && !fragment.isIabBilling) ||
                    (fragment.otpType == OtpType.SET_EMAIL_PW)
                ) {
                    fragment.viewModel.value.refreshUser()
                } else {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
