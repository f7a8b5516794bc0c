/*
 * Runs one of four OTP QR screen actions, chosen by kind and ignoring the passed value. Kind 0
 * clears the verification and error subscriptions before rechecking the user. Kind 1 expires the
 * code. Kind 2 is the countdown tick, sharing remainingSeconds with TvOtpQrButtonListener. Any
 * other kind hides the error message.
 */
package app.tv.otp

import app.focus2.makeGone
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class TvOtpQrCallback(
    val fragment: TvOtpQrFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Both containers are cleared before checkUser, so earlier verification and error
                // results are not handled alongside the new check.
                fragment.verificationDisposables.clear()
                fragment.errorDisposables.clear()
                fragment.viewModel.checkUser()
            }
            1 -> {
                fragment.handleExpiry()
            }
            2 -> {
                // Countdown tick: show minutes and seconds left, or expire
                if (--fragment.remainingSeconds > 0) {
                    // Example: remainingSeconds 125 becomes 124, giving 124 / 60 = 2 minutes, with
                    // the seconds part taken from getSecond(124). When the value is 1, the
                    // decrement reaches 0 and the tick expires instead.
                    val binding = fragment.binding!!
                    binding.validTime.text =
                        fragment.resources.getString(
                            2132017510,
                            fragment.remainingSeconds / 60,
                            fragment.viewModel.getSecond(fragment.remainingSeconds),
                        )
                } else {
                    fragment.handleExpiry()
                }
            }
            else -> {
                val binding = fragment.binding!!
                binding.errorMessage.makeGone()
            }
        }
    }
}
