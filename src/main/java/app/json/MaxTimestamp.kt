package app.json

import java.util.concurrent.atomic.AtomicLong

/**
 * A timestamp shared between threads that only moves one way per call: the setIf* methods keep
 * the bigger or the smaller of the current and the given value, atomically. [initialValue] is
 * what it holds until first set.
 */
class MaxTimestamp(private val initialValue: Long = 0L) {
    private val value = AtomicLong(initialValue)

    fun get(): Long = value.get()

    fun set(ts: Long) {
        value.set(ts)
    }

    /** Keeps [ts] when it is later than the current value. */
    fun setIfBigger(ts: Long) {
        value.getAndUpdate { current -> if (ts > current) ts else current }
    }

    /** Keeps [ts] when it is earlier than the current value. */
    fun setIfSmaller(ts: Long) {
        value.getAndUpdate { current -> if (ts < current) ts else current }
    }

    /**
     * Keeps [ts] when it is earlier than the current value, or when nothing has been set since the
     * initial value, whatever [ts] is.
     */
    fun setIfSmallerOrHasInitialValue(ts: Long) {
        value.getAndUpdate { current -> if (current == initialValue || ts < current) ts else current }
    }

    override fun toString(): String = "MaxTimestamp(${value.get()})"
}
