/*
 * Result type handed to interact callers: Success wraps the contract value, and Failure carries a
 * status, an error code and a message. The companion functions build each case.
 */
package com.zenrovel.cashblock.business.data.interact.basement

sealed class InteractDataResult<T> {

    data class Success<T>(val contract: T) : InteractDataResult<T>()

    data class Failure<T>(val status: Int, val error: String, val message: String) : InteractDataResult<T>()

    companion object {

        fun <T> postSuccess(success: T): Success<T> =
            Success(success)

        fun <T> postFailure(status: Int, error: String, message: String): Failure<T> =
            Failure(status = status, error = error, message = message)
    }
}
