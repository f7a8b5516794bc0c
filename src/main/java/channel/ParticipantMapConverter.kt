/*
 * Turns a successful JSON object response into an insertion-ordered String-to-Int map for a
 * MapCallback, with a null error; a Failure result makes the cast throw.
 */
package channel

import app.callback2.MapCallback
import app.json.MapUtils
import app.json.Response2
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import logging2.Logger2

internal class ParticipantMapConverter(private val result: Response2<JsonObject>) : (MapCallback) -> Unit {

    override fun invoke(handler: MapCallback) {
        (result as Response2.Success<JsonObject>)


        val participantMap = LinkedHashMap<String, Int>()
        for ((key, value) in result.value.entrySet()) {
            val count: Int? = try {
                // Gson's asInt truncates a numeric 1.5 to 1 and parses the string "7" to 7, but
                // throws for "x", objects, arrays and JsonNull.
                value.asInt
            } catch (e: Exception) {
                if (value is JsonNull) {
                    // entries that cannot be read are left out of the map
                    null
                } else {
                    // Only non-null unreadable values are logged; JSON nulls are dropped without a
                    // message.
                    Logger2.dev("Json parse expected : Integer, actual: $value")
                    null
                }
            }
            MapUtils.putIfNonNull(participantMap, key, count)
        }

        handler.onResult(participantMap, null)
    }

}
