/*
 * Carries an error code, an optional ErrorType, a title, a message that also becomes the Exception
 * message, and an optional CommonError. Retry needs a code outside the 400s and a type other than
 * 502, 503 or 504. An error page also needs a time-out, Unknown or plain 500 type.
 */
package com.lorsatra.domain.share.entity

import com.lorsatra.domain.error.entity.CommonError

data class NetworkException(
    val errorCode: Int,
    val errorType: ErrorType?,
    val errorTitle: String,
    val errorMessage: String,
    val commonError: CommonError?
) : Exception(errorMessage) {
    enum class ErrorType(val attributeValue: Int) {
        FORCED_UPDATE(1),
        NO_SESSION(401),
        EXPIRED_PASSCODE(441),
        INTERNAL_SERVER_ERROR(500),
        INTERNAL_SERVER_ERROR_502(502),
        INTERNAL_SERVER_ERROR_503(503),
        INTERNAL_SERVER_ERROR_504(504),
        GOOGLE_EXPIRED(1100),
        RESTRICTED_REGION(8252),
        NETWORK_TIME_OUT(9875),
        OVER_AGED_CONTENT(9998),
        Unknown(-1),
        ;

        companion object {
            /**
             * Returns null, not Unknown, for a value that no entry carries. Unknown only matches
             * -1.
             */
            fun getErrorType(attributeValue: Int): ErrorType? {
                return entries.firstOrNull { it.attributeValue == attributeValue }

            }
        }
    }

    /**
     * Integer division picks the hundreds digit: 404 / 100 = 4 blocks retry, while 500 / 100 = 5
     * leaves the decision to the type check.
     */
    val isRetryAvailable
        get() = errorCode / 100 != 4 && isNotInternalServerErrorOver500()

    val isErrorPageAvailable
        get() = isRetryAvailable && isErrorPageAvailableType()
    private fun isErrorPageAvailableType(): Boolean {
        return errorType == ErrorType.NETWORK_TIME_OUT ||
            errorType == ErrorType.Unknown ||
            errorType == ErrorType.INTERNAL_SERVER_ERROR
    }

    private fun isNotInternalServerErrorOver500(): Boolean {
        return errorType != ErrorType.INTERNAL_SERVER_ERROR_502 &&
            errorType != ErrorType.INTERNAL_SERVER_ERROR_503 &&
            errorType != ErrorType.INTERNAL_SERVER_ERROR_504
    }
}
