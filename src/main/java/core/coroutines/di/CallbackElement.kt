/*
 * Coroutine context element carrying a no-argument callback, looked up in a context through the
 * CallbackElement key.
 */
package core.coroutines.di

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CallbackElement(val callback: () -> Unit) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CallbackElement>
}
