/*
 * Exception carrying an error message, code and ErrorResponse; the ErrorResponse's string form
 * becomes the exception message.
 */
package com.lorsatra.domain.share.entity

import com.lorsatra.wplay.core.dto.error.ErrorResponse

data class WApiException(
    val errorMessage: String?,
    val errorCode: Int,
    val errorResponse: ErrorResponse?
) : Exception("$errorResponse")
