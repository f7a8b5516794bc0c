/*
 * Wraps ad failures in an exception carrying two parallel codes: adErrorType and the deprecated
 * ApiException.ErrorType errorType, which the private mapping methods set together. The Throwable
 * constructor derives the codes from the cause: an AdError copies its type, an ApiException is
 * translated, and IO failures become CONNECTION_TIMEOUT. Any other cause leaves both codes at
 * UNKNOWN. Codes with no counterpart on the other side are reported through BuzzRemoteLog.
 */
package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.selberen.benefit.core.network.ApiException
import com.zenvitec.lib.errortracker.BuzzRemoteLog
import data.ApiDeprecation
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AdError : Exception {
    enum class AdErrorType {
        SERVER_ERROR,
        INVALID_PARAMETERS,
        EMPTY_RESPONSE,
        CONNECTION_TIMEOUT,
        WAITING_FOR_RESPONSE,
        GOOGLE_AGE_POLICY,
        PRIVACY_POLICY_NOT_ALLOWED,
        NOT_INITIALIZED,
        UNKNOWN
    }

    var adErrorType: AdErrorType = AdErrorType.UNKNOWN

    @ApiDeprecation(message = "use adErrorType instead errorType")
    var errorType: ApiException.ErrorType = ApiException.ErrorType.UNKNOWN

    /**
     * The no-argument and message constructors leave both codes at UNKNOWN and send no remote log.
     */
    constructor() {}
    constructor(adErrorType: AdErrorType) {
        mappingErrorType(adErrorType)
    }

    constructor(message: String) : super(message) {}
    constructor(throwable: Throwable) : super(throwable) {
        if (throwable is AdError) {
            mappingErrorType(throwable.adErrorType)
        } else if (throwable is ApiException) {
            mappingApiException(throwable)
        } else if (this.cause is SocketTimeoutException || this.cause is IOException || this.cause is UnknownHostException) {
            mappingErrorType(AdErrorType.CONNECTION_TIMEOUT)
        }
    }

    /**
     * The ApiException's errorType is copied as is, and only adErrorType is chosen. ApiException
     * values never produce PRIVACY_POLICY_NOT_ALLOWED or NOT_INITIALIZED here.
     */
    private fun mappingApiException(apiException: ApiException) {
        errorType = (apiException.errorType)
        when (apiException.errorType) {
            ApiException.ErrorType.SERVER_ERROR -> adErrorType = AdErrorType.SERVER_ERROR
            ApiException.ErrorType.INVALID_PARAMETERS -> adErrorType = AdErrorType.INVALID_PARAMETERS
            ApiException.ErrorType.EMPTY_RESPONSE -> adErrorType = AdErrorType.EMPTY_RESPONSE
            ApiException.ErrorType.CONNECTION_TIMEOUT -> adErrorType = AdErrorType.CONNECTION_TIMEOUT
            ApiException.ErrorType.WAITING_FOR_RESPONSE -> adErrorType = AdErrorType.WAITING_FOR_RESPONSE
            ApiException.ErrorType.GOOGLE_AGE_POLICY -> adErrorType = AdErrorType.GOOGLE_AGE_POLICY
            ApiException.ErrorType.UNKNOWN -> {
                // The log records the exception's cause and message before adErrorType falls back
                // to UNKNOWN.
                BuzzRemoteLog.sendUnknownError(
                    BuzzRemoteLog.UnknownError(
                        TAG,
                        "mappingApiException UNKNOWN. apiException.errorType: ${apiException.errorType.name}, apiException.cause: ${apiException.cause}, apiException.message: ${apiException.message}"
                    )
                )
                adErrorType = AdErrorType.UNKNOWN
            }
        }
    }

    /**
     * adErrorType keeps the argument even when errorType falls back. For example, NOT_INITIALIZED
     * gives adErrorType NOT_INITIALIZED but errorType UNKNOWN, plus one remote log.
     */
    private fun mappingErrorType(adErrorType: AdErrorType) {
        errorType = when (adErrorType) {
            AdErrorType.SERVER_ERROR -> ApiException.ErrorType.SERVER_ERROR
            AdErrorType.INVALID_PARAMETERS -> ApiException.ErrorType.INVALID_PARAMETERS
            AdErrorType.EMPTY_RESPONSE -> ApiException.ErrorType.EMPTY_RESPONSE
            AdErrorType.CONNECTION_TIMEOUT -> ApiException.ErrorType.CONNECTION_TIMEOUT
            AdErrorType.WAITING_FOR_RESPONSE -> ApiException.ErrorType.WAITING_FOR_RESPONSE
            AdErrorType.GOOGLE_AGE_POLICY -> ApiException.ErrorType.GOOGLE_AGE_POLICY
            AdErrorType.PRIVACY_POLICY_NOT_ALLOWED, AdErrorType.NOT_INITIALIZED, AdErrorType.UNKNOWN -> {
                BuzzRemoteLog.sendUnknownError(
                    BuzzRemoteLog.UnknownError(
                        TAG,
                        "mappingErrorType UNKNOWN. adErrorType: ${adErrorType.name}"
                    )
                )
                ApiException.ErrorType.UNKNOWN
            }
        }
        this.adErrorType = adErrorType
    }

    companion object {
        private const val TAG = "AdError"
    }
}
