/*
 * Callable that hands a map fixed at construction to a ResponseHandler, with a null error.
 */
package channel

import app.callback2.ResponseHandler

internal class MapResultNotifier2(
    val map: Map<String, Any?>
) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) = it.onResult(map, null)
}
