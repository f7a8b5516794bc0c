package app.lifecycle

/**
 * One listener registered with a [Broadcaster]; an internal one stays registered when
 * clearAllSubscription is called without clearInternal.
 */
internal class Subscriber<T>(val listener: T, val isInternal: Boolean)
