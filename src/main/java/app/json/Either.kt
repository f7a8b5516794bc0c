package app.json

/**
 * One of two values: [Left] or [Right] (a user id or a token, a url or a file, a count or a
 * timestamp ...).
 */
sealed class Either<out A, out B> {
    data class Left<out A, out B>(val value: A) : Either<A, B>()

    data class Right<out A, out B>(val value: B) : Either<A, B>()

    /** The left value, or null when this is a [Right]. */
    val left: A?
        get() = (this as? Left<A, B>)?.value

    /** The right value, or null when this is a [Left]. */
    val right: B?
        get() = (this as? Right<A, B>)?.value
}
