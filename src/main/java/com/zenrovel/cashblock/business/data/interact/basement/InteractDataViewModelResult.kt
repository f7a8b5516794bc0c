/*
 * View-model result states: completed with a value, failed with a status, error and message, or
 * still in progress.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context

/**
 * Declared out T so that InProgress, typed with Nothing, can stand for any result type.
 */
internal sealed class InteractDataViewModelResult<out T> {

    /**
     * The upper bound Any means Complete cannot hold a null value.
     */
    data class Complete<T : Any>(val result: T) : InteractDataViewModelResult<T>()

    data class Error<T>(val status: Int, val error: String, val message: String) : InteractDataViewModelResult<T>()

    object InProgress : InteractDataViewModelResult<Nothing>()

    companion object {

        fun <T : Any> postComplete(result: T): Complete<T> =
            Complete(result)

        /**
         * Copies status, error and message from an interact failure unchanged.
         */
        fun <T, R> postError(error: InteractDataResult.Failure<R>): Error<T> =
            Error(status = error.status, error = error.error, message = error.message)

        fun postInProgress(): InProgress =
            InProgress

        /**
         * Always yields status 0 with a fixed error string and fixed message text.
         */
        fun <T, R> postSessionError(context: Context, error: InteractDataResult.Failure<R>): Error<T> =
            Error(
                status = 0,
                error = "session is not initialized",
                message = "\ub124\ud2b8\uc6cc\ud06c\uac00 \uc5f0\uacb0\ub418\uc5b4 \uc788\uc9c0 \uc54a\uac70\ub098 \uc77c\uc2dc\uc801\uc778 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
            )
    }
}
