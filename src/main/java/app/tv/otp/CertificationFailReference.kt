/*
 * Adapts a TvOtpQrFragment to a function of User, passing each User to handleCertificationFail.
 */
package app.tv.otp

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment

class CertificationFailReference(
    private val receiver: TvOtpQrFragment,
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        receiver.handleCertificationFail(user)
    }
}
