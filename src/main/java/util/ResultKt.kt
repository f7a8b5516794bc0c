package util

import kotlin.coroutines.cancellation.CancellationException

/** Result.recover that lets a cancellation through rather than turning it into a value. */
inline fun <R, T : R> Result<T>.recoverExceptCancellation(transform: (Throwable) -> R): Result<R> =
    recover { if (it is CancellationException) throw it else transform(it) }
