/*
 * Sends the code held by a OneTimePassword to the delay path that object supplies. It runs the
 * request on the IO dispatcher and returns the parsed OtpDelayResponse.
 */
package app.onboard.usecase

import auth.otp.OtpDelayUseCase
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.remote.otp.OtpDelayResponse
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOtpDelayUseCaseImpl : OtpDelayUseCase {
    override suspend fun invoke(oneTimePassword: OneTimePassword): OtpDelayResponse {
        return withContext(Dispatchers.IO) {
            // The path comes from getDelayPath() and the code is the only parameter; the trailing
            // !! throws NullPointerException to the caller when the request returns null.
            ApiRequestBuilder<OtpDelayResponse>(ApiEndpoint.OTP_DELAY.setApi(oneTimePassword.getDelayPath()))
                .withParams(Collections.singletonMap<String, String>(
                    "code",
                    oneTimePassword.getOneTimePassword()
                ))
                .request()!!
        }
    }
}
