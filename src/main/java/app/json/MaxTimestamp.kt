package app.json

import java.util.concurrent.atomic.AtomicLong

/**
 * A thread-safe timestamp that moves in one direction per call: setIfBigger only raises it, setIfSmaller
 * only lowers it, and setIfSmallerOrHasInitialValue lowers it or replaces the value it was created with.
 * The message collections keep their oldest and latest loaded times in it.
 */
class MaxTimestamp(private val initialValue: Long = 0L) {
    private val value = AtomicLong(initialValue)

    fun get(): Long = value.get()

    fun set(newValue: Long) {
        value.set(newValue)
    }

    /** Returns whether the value changed. */
    fun setIfBigger(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (newValue <= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    /** Returns whether the value changed. */
    fun setIfSmaller(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (newValue >= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    /** Lowers the value, or sets it whatever it is while it still holds the initial value. */
    fun setIfSmallerOrHasInitialValue(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (current != initialValue && newValue >= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    override fun toString(): String = value.get().toString()
}
