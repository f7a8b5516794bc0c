/*
 * Delivers the parsed string map to a ResponseHandler with a null error.
 */
package app.channel.member

import app.callback2.ResponseHandler

class MapResultLambda(val map: LinkedHashMap<String, String>) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        it.onResult(map, null)
    }
}
