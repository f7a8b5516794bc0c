/*
 * Holds a result as either Success with a value or Failure with a SendbirdException.
 */
package app.json

import com.sendbird.android.exception.SendbirdException

sealed class Response2<out A> {

    /**
     * The safe cast gives null for a Failure, so a null here can't tell a Failure from a Success
     * holding null.
     */
    val success: A? get() = (this as? Success<A>)?.value
    val failure: SendbirdException? get() = (this as? Failure)?.e

    data class Success<out A>(val value: A): Response2<A>() {
        override fun toString(): String = "Response.Success(value: $value)"
    }

    data class Failure(val e: SendbirdException, val fromFallbackApi: Boolean = false): Response2<Nothing>() {
        override fun toString(): String = "Response.Failure(e: $e, fromFallbackApi: $fromFallbackApi)"
    }
}
