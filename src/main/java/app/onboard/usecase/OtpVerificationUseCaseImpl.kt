/*
 * Verifies a one-time password with the server on the IO dispatcher and returns the parsed
 * OtpVerificationResponse.
 */
package app.onboard.usecase

import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import auth.otp.OtpVerifier
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.remote.otp.OtpVerificationResponse
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpVerificationUseCaseImpl : OtpVerifier {
    override suspend fun invoke(oneTimePassword: OneTimePassword): OtpVerificationResponse {
        return withContext(Dispatchers.IO) {
            // The endpoint path comes from the password's verificationPath, and the code is sent
            // as the single "code" parameter. Retry and error dialogs are turned off, so a failed
            // request shows no dialog. The !! makes a null result from request() throw
            // NullPointerException out of invoke.
            ApiRequestBuilder<OtpVerificationResponse>(
                ApiEndpoint.OTP_VERIFICATION.setApi(oneTimePassword.verificationPath)
            ).withParams(Collections.singletonMap("code", oneTimePassword.oneTimePassword))
                .ignoreRetryDialog()
                .disableErrorDialog()
                .setErrorCallback { _, _, errorCode, _ ->
                    // 오류 코드별로 별도 처리는 하지 않는다
                    when (errorCode) {
                        ErrorType.INTERNAL_SERVER_ERROR.attributeValue -> {}
                        ErrorType.NETWORK_TIME_OUT.attributeValue -> {}
                        else -> {}
                    }
                }
                .request()!!
        }
    }
}
