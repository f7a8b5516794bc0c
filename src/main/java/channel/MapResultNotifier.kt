/*
 * Delivers the captured map, which may be null, to a ResponseHandler with a null error.
 */
package channel

import app.callback2.ResponseHandler

internal class MapResultNotifier(private val map: LinkedHashMap<*, *>?) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        it.onResult(this.map, null)
    }
}
