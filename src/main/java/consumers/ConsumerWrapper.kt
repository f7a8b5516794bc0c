package consumers

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx Consumer, so a shared lambda object can be handed to subscribe.
 * [kind] names the call site the wrapper was made for; every kind passes the value straight on.
 */
class ConsumerWrapper(private val function: Function1<*, *>, private val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
