package app.event2

/**
 * Limits how often events run, based on the throttle duration. The Kotlin form of
 * EventThrottler.java (a decompiled copy, which Kotlin callers cannot extend through its companion).
 */
interface EventThrottler {
    val throttleDuration: Long

    fun processEvent(event: () -> Unit)

    companion object
}
