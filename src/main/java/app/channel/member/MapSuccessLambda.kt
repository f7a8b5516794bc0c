/*
 * Passes the string map to ResponseHandler.onResult, with null as the error.
 */
package app.channel.member

import app.callback2.ResponseHandler

class MapSuccessLambda(val map: LinkedHashMap<String, String>) : (ResponseHandler) -> Unit {
    override fun invoke(it: ResponseHandler) {
        it.onResult(map, null)
    }
}
