/*
 * Adapts a TvOtpQrFragment to a function of OtpDelayResponse, so each delay response reaches
 * handleOtpDelaySuccess.
 */
package app.tv.otp

import com.lorsatra.remote.otp.OtpDelayResponse
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class OtpDelaySuccessReference(
    private val receiver: TvOtpQrFragment,
) : Function1<OtpDelayResponse, Unit> {
    override fun invoke(response: OtpDelayResponse) {
        receiver.handleOtpDelaySuccess(response)
    }
}
