package app.onboard.usecase

import app.remote.api.ApiEndpoint
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import com.lorsatra.remote.base.ErrorResponse

/**
 * Error handling of the OTP verification request, as OtpVerificationUseCaseImpl sets it: retry and
 * error dialogs are off, and no error code gets handling of its own, so the caller alone decides how
 * a failure is shown.
 */
object VerifyOtpRequest {
    @JvmStatic
    fun onErrorResponse(endpoint: ApiEndpoint?, method: String?, errorCode: Int, errorResponse: ErrorResponse?) {
        when (errorCode) {
            ErrorType.INTERNAL_SERVER_ERROR.attributeValue -> {}
            ErrorType.NETWORK_TIME_OUT.attributeValue -> {}
            else -> {}
        }
    }
}
