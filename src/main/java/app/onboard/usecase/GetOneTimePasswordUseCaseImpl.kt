/*
 * Requests a one-time password for an OtpType and reports the outcome as a Result instead of
 * throwing.
 */
package app.onboard.usecase

import auth.otp.OtpRequester
import otp.OtpType
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.otp.OneTimePassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOneTimePasswordUseCaseImpl : OtpRequester {
    override suspend fun invoke(otpType: OtpType): Result<OneTimePassword> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // A null response makes requireNotNull throw IllegalArgumentException. runCatching
                // turns that into a failed Result, as it does for any exception from the request.
                requireNotNull(
                    ApiRequestBuilder<OneTimePassword>(ApiEndpoint.OTP.setApi(otpType.api))
                        .ignoreRetryDialog()
                        .request()
                )
            }
        }
    }
}
