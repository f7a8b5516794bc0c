package app.feature.callbacks

import io.reactivex.functions.Consumer

/**
 * Adapts a plain function to Consumer; the kind value selects a branch but never changes the
 * behaviour, and the callback's return value is discarded.
 */
class CallbackConsumer(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : Consumer<Any?> {
    // Every kind hands the received item to the wrapped callback.
    override fun accept(o: Any?) {
        // Every branch, including else, makes the same call, so any kind, even negative or above
        // 28, forwards the item unchanged, null included.
        when (kind) {
            0 -> callback.invoke(o)
            1 -> callback.invoke(o)
            2 -> callback.invoke(o)
            3 -> callback.invoke(o)
            4 -> callback.invoke(o)
            5 -> callback.invoke(o)
            6 -> callback.invoke(o)
            7 -> callback.invoke(o)
            8 -> callback.invoke(o)
            9 -> callback.invoke(o)
            10 -> callback.invoke(o)
            11 -> callback.invoke(o)
            12 -> callback.invoke(o)
            13 -> callback.invoke(o)
            14 -> callback.invoke(o)
            15 -> callback.invoke(o)
            16 -> callback.invoke(o)
            17 -> callback.invoke(o)
            18 -> callback.invoke(o)
            19 -> callback.invoke(o)
            20 -> callback.invoke(o)
            21 -> callback.invoke(o)
            22 -> callback.invoke(o)
            23 -> callback.invoke(o)
            24 -> callback.invoke(o)
            25 -> callback.invoke(o)
            26 -> callback.invoke(o)
            27 -> callback.invoke(o)
            28 -> callback.invoke(o)
            else -> callback.invoke(o)
        }
    }
}
