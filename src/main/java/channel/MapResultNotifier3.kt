/*
 * Hands a ready String-to-Int map to a ResponseHandler with a null error.
 */
package channel

import app.callback2.ResponseHandler

internal class MapResultNotifier3(private val map: LinkedHashMap<String, Int>) : (ResponseHandler) -> Unit {

    override fun invoke(handler: ResponseHandler) {
        handler.onResult(map, null)
    }

}
