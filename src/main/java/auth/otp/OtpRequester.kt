package auth.otp

import com.lorsatra.remote.otp.OneTimePassword
import otp.OtpType

interface OtpRequester {

    /**
     * Returns a Kotlin Result, which wraps either the password or a failure.
     */
    suspend operator fun invoke(otpType: OtpType): Result<OneTimePassword>
}
