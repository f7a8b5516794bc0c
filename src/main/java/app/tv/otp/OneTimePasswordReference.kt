/*
 * Adapts a TvOtpQrFragment to a function of OneTimePassword, forwarding each issued password to
 * handleOneTimePassword.
 */
package app.tv.otp

import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class OneTimePasswordReference(
    private val receiver: TvOtpQrFragment,
) : Function1<OneTimePassword, Unit> {
    override fun invoke(oneTimePassword: OneTimePassword) {
        receiver.handleOneTimePassword(oneTimePassword)
    }
}
