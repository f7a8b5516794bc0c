package solrator

import io.reactivex.functions.Consumer

class ConsumerDispatcher<T : Any>(
    private val target: Function1<*, *>,
    private val type: Int,
) : Consumer<T> {
    /**
     * The cast is unchecked, so a target built for another parameter type fails only here, at call
     * time.
     */
    override fun accept(value: T) {
        // every type forwards the value unchanged to the wrapped callback
        @Suppress("UNCHECKED_CAST")
        (target as (T) -> Any?).invoke(value)
    }
}
