/*
 * Turns a successful JSON object response into a map of integers and hands it to a MapCallback
 * with a null error. Each entry's value is read with asInt, and a value that cannot be read
 * becomes null before it is passed to MapUtils.putIfNonNull.
 */
package channel

import app.callback2.MapCallback
import app.json.MapUtils
import app.json.Response2
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import logging2.Logger2

internal class JsonIntMapParser(
    val source: Response2<JsonObject>
) : (MapCallback) -> Unit {
    override fun invoke(it: MapCallback) {
        // The cast throws ClassCastException if source is a Failure, so this is for success
        // responses only.
        val entrySet = (source as Response2.Success<JsonObject>).value.entrySet()
        val map = mutableMapOf<String, Any?>()
        entrySet.forEach {
            val key = it.key
            val value = it.value
            MapUtils.putIfNonNull(map, key,  try {
                value.asInt
            } catch (e: Exception) {
                // JsonNull values are dropped without logging
                if (value is JsonNull) {
                    null
                } else {
                    Logger2.dev("Json parse expected : Integer, actual: $value")
                    null
                }
            })
        }
        // The error argument is always null here, even when some values were not integers.
        it.onResult(map, null)
    }
}
