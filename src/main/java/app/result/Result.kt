/*
 * Two-armed result holding either a success value of type T or an error value of type U.
 */
package app.result

sealed class Result<out T, out U> {

    data class Success<T, U>(val value: T) : Result<T, U>()

    data class Error<T, U>(val value: U) : Result<T, U>()
}
