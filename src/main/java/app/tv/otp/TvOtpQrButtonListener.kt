/*
 * Handles the two OTP QR screen buttons. Kind 0 logs a failure event and closes the activity. Any
 * other kind asks the view model to extend the code if delay chances remain, and otherwise shows
 * the no-delay error.
 */
package app.tv.otp

import android.view.View
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class TvOtpQrButtonListener(
    val fragment: TvOtpQrFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.viewModel.sendOtpFailEvent()
                fragment.requireActivity().finish()
            }
            else -> {
                if (fragment.delayChances > 0) {
                    // The countdown tick in TvOtpQrCallback decrements before it displays, so 601
                    // makes the first shown value 600 seconds, which is 10 whole minutes.
                    fragment.remainingSeconds = 601
                    fragment.viewModel.delayOtp()
                } else {
                    fragment.showError("error_no_delay_chance")
                }
            }
        }
    }
}
