/*
 * Exception with a fixed message whose optional fields carry error text, a code (0 when omitted)
 * and a parsed error body.
 */
package com.lorsatra.domain.billing.exception

import com.lorsatra.domain.error.entity.CommonError

class TokenPostingFailException(
    val errorMessage: String? = null,
    val errorCode: Int = 0,
    val errorResponse: CommonError? = null
) : Exception("IAB Token posting failed!!!")
