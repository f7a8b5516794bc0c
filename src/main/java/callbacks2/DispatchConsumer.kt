package callbacks2

import io.reactivex.functions.Consumer

class DispatchConsumer(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : Consumer<Any?> {

    // Every variant passes the value on to the callback, except 13, which drops the error it receives.
    override fun accept(value: Any?) {
        // The callback's return value is discarded, so only its side effects matter here.
        when (kind) {
            13 -> Unit
            else -> callback(value)
        }
    }
}
