/*
 * Turns a successful JSON object response into a String-to-Int map for a MapCallback. Each entry's
 * value is read as an Int and kept only when that read succeeds. The finished map goes to onResult
 * with a null error. For example, {"a":1,"b":null,"c":"x"} yields {"a":1}, and only "c" is logged.
 */
package channel

import app.callback2.MapCallback
import app.json.MapUtils
import app.json.Response2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import logging2.Logger2

internal class IntegerMapParser(
    private val result: Response2<JsonObject>
) : (MapCallback) -> Unit {
    override fun invoke(it: MapCallback) {
        // Folds every entry into one new mutable map and hands it to onResult. The response must
        // be a Response2.Success, or the cast throws ClassCastException.
        it.onResult((result as Response2.Success<JsonObject>).value.entrySet().fold(mutableMapOf<String, Int>()) { acc, e ->
            val (key, jsonElement) = e
            // Entries whose value cannot be read as an Int are left out of the map.
            MapUtils.putIfNonNull(acc, key, jsonElement.run {
                try {
                    when (Int::class) {
                        Byte::class -> asByte as Int
                        Short::class -> asShort as Int
                        // Gson reads numbers and numeric strings here, so "12" becomes 12 and 3.7
                        // is truncated to 3. An object, a JsonNull or a non-numeric string throws
                        // and falls to the catch.
                        Int::class -> asInt
                        Long::class -> asLong as Int
                        Float::class -> asFloat as Int
                        Double::class -> asDouble as Int
                        BigDecimal::class -> asBigDecimal as Int
                        BigInteger::class -> asBigInteger as Int
                        Char::class -> asCharacter as Int
                        String::class -> asString as Int
                        Boolean::class -> asBoolean as Int
                        JsonObject::class -> asJsonObject as Int
                        JsonPrimitive::class -> asJsonPrimitive as Int
                        JsonArray::class -> asJsonArray as Int
                        JsonNull::class -> asJsonNull as Int
                        JsonElement::class -> this as Int
                        else -> null
                    }
                } catch (e: Exception) {
                    // JsonNull values are dropped silently, while any other unreadable value is
                    // logged before it is dropped.
                    if (this !is JsonNull) {
                        Logger2.dev("Json parse expected : Integer, actual: $jsonElement")
                    }
                    null
                }
            })
            // Returns the same accumulator so the next entry is added to the same map.
            acc
        }, null)
    }
}
