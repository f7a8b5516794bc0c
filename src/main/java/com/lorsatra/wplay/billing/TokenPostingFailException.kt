/*
 * Exception for a failed token post that can carry the endpoint, message, code and error response.
 */
package com.lorsatra.wplay.billing

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse

/**
 * Every field has a default, so calling the constructor with no arguments is valid, and errorCode
 * is 0 when none is given.
 */
class TokenPostingFailException(
    val queryType: ApiEndpoint? = null,
    val errorMessage: String? = null,
    val errorCode: Int = 0,
    val errorResponse: ErrorResponse? = null
) : Exception("IAB Token posting failed!!!")
