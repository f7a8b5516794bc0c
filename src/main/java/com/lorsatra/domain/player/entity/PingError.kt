/*
 * PingError is a failure that can be thrown, carrying a code, optional message and optional
 * CommonError.
 */
package com.lorsatra.domain.player.entity

import com.lorsatra.domain.error.entity.CommonError

data class PingError(
    val errorCode: Int,
    val errorMessage: String?,
    val commonError: CommonError?
) : Throwable()
