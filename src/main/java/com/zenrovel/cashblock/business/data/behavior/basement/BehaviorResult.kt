/*
 * Holds the outcome of a behavior call: Success carries the contract, and Failure carries a status
 * code, an error code and a message that postFailure copies from a BehaviorExecutor.Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

sealed class BehaviorResult<out T> {
    companion object {
        fun <T> postFailure(failure: BehaviorExecutor.Failure): Failure<T> {
            return Failure(failure.code, failure.errorCode, failure.errorMessage)
        }

        fun <T> postSuccess(success: T): Success<T> {
            return Success(success)
        }
    }

    data class Failure<out T>(val statusCode: Int, val errorCode: String, val message: String) : BehaviorResult<T>()
    data class Success<out T>(val contract: T) : BehaviorResult<T>()

}
