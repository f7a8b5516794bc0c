/*
 * Exception that carries an optional message, a numeric code and an optional ErrorResponse.
 */
package com.lorsatra.wplay.ui.player

import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.core.util.NotLogException

class LoadPlayableItemApiError(
    val errorMessage: String?,
    val errorCode: Int,
    val errorResponse: ErrorResponse?,
) : NotLogException()
