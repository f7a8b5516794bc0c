/*
 * Handles the onboarding buttons of a TvOnboardFragment, picking the action by kind. Kind 0 starts
 * SIGN_IN verification with the fragment's passwordRequestCode. Kind 1 logs a free-trial event and
 * starts SIGN_UP verification. Any other kind logs an explore event and opens the TV main screen.
 */
package app.tv.otp

import android.view.View
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.tv.ui.onboard.TvOnboardFragment
import otp.OtpType

class TvOnboardButtonListener(
    val fragment: TvOnboardFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.startOtpVerification(fragment.passwordRequestCode, OtpType.SIGN_IN)
            }
            1 -> {
                fragment.viewModel.sendFreeTrialEvent()
                // Sign-up passes request code 0, not passwordRequestCode, so the fragment can tell
                // the two flows apart when results return.
                fragment.startOtpVerification(requestCode = 0, otpType = OtpType.SIGN_UP)
            }
            else -> {
                fragment.viewModel.sendExploreEvent()
                NavigationRequest.startTvMain(fragment.requireActivity())
            }
        }
    }
}
