/*
 * Exception carrying a numeric code, a mapped ErrorType, a title and message, and the parsed
 * ErrorResponse. isRetryAvailable rules out 4xx codes and the 502 to 504 types, and
 * isErrorPageAvailable narrows that further to timeout, Unknown or plain 500.
 */
package com.lorsatra.wplay.core.network.exception

import com.lorsatra.wplay.core.dto.error.ErrorResponse

class NetworkException(
    val errorCode: Int,
    val errorType: ErrorType?,
    val errorTitle: String,
    val errorMessage: String,
    val errorResponse: ErrorResponse?
) : Exception(errorMessage) {

    private fun isNotGatewayError() =
        errorType != ErrorType.INTERNAL_SERVER_ERROR_502 && errorType != ErrorType.INTERNAL_SERVER_ERROR_503 && errorType != ErrorType.INTERNAL_SERVER_ERROR_504

    fun isErrorPageAvailable(): Boolean =
        isRetryAvailable() && (errorType == ErrorType.NETWORK_TIME_OUT || errorType == ErrorType.Unknown || errorType == ErrorType.INTERNAL_SERVER_ERROR)

    /**
     * Integer division picks the hundreds digit: 404 / 100 = 4 blocks retry, while 500 / 100 = 5
     * allows it unless the type is 502 to 504; a null type passes the gateway check.
     */
    fun isRetryAvailable(): Boolean =
        (errorCode / 100) != 4 && isNotGatewayError()

    enum class ErrorType(val attributeValue: Int) {
        FORCED_UPDATE(1),
        NO_SESSION(401),

        INTERNAL_SERVER_ERROR(500),
        INTERNAL_SERVER_ERROR_502(502),
        INTERNAL_SERVER_ERROR_503(503),
        INTERNAL_SERVER_ERROR_504(504),

        GOOGLE_EXPIRED(1100),
        RESTRICTED_REGION(8252),
        NETWORK_TIME_OUT(9875),
        OVER_AGED_CONTENT(9998),
        Unknown(-1);

        companion object {
            /**
             * Searches the constants in order; an unmatched code such as 418 returns null, not
             * Unknown, which only matches -1.
             */
            fun getErrorType(attributeValue: Int): ErrorType? {
                values().forEach {
                    if (it.attributeValue == attributeValue) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
