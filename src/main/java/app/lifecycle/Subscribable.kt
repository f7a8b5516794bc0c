package app.lifecycle

/**
 * Keeps listeners of type [T] under keys. A listener subscribed without a key is kept under its
 * identity; an internal listener survives [clearAllSubscription] unless that is asked to clear
 * internal ones too.
 */
interface Subscribable<T> {
    fun subscribe(listener: T)
    fun unsubscribe(listener: T): T?
    fun subscribe(key: String, listener: T, isInternal: Boolean = false)
    fun unsubscribe(key: String): T?

    /** Removes the listeners and returns them as (key, listener, isInternal). */
    fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, T, Boolean>>
}
