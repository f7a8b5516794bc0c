package com.lorsatra.wplay.tv.fragment

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse

/**
 * The error callback of the plans screen's requests.
 */
object TvPurchasePlansErrorHandler {
    /**
     * The blocking loading dialog is closed and the server's message is reported through the
     * screen's billing error handler; the endpoint, code and detail are not shown.
     */
    @JvmStatic
    fun onErrorResponse(
        fragment: TvPurchasePlansFragment,
        errorCode: ApiEndpoint?,
        message: String?,
        errorType: Int,
        detailError: ErrorResponse?
    ) {
        fragment.showError(Exception(message))
    }
}
