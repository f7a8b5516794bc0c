/*
 * Adapts a TvOtpQrFragment to a function taking a nullable Throwable, which is forwarded as is to
 * handleOtpError.
 */
package app.tv.otp

import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class OtpErrorReference(
    private val receiver: TvOtpQrFragment,
) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        receiver.handleOtpError(error)
    }
}
