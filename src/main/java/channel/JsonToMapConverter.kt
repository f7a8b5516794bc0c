/*
 * Turns the JSON object inside a successful Response2 into a string-keyed map and gives it to a
 * MapCallback with a null error. Each entry's value is read with Gson as an integer, and each
 * entry is then offered to MapUtils.putIfNonNull; failed reads other than JSON null are logged.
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
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger

class JsonToMapConverter(
    private val result: Response2<JsonObject>
) : (MapCallback) -> Unit {
    override fun invoke(it: MapCallback) {
        // result must be a Response2.Success, or this cast throws ClassCastException before the
        // callback is reached.
        val properties = (result as Response2.Success).value.entrySet()
        val map = mutableMapOf<String, Any>()
        properties.forEach { entry ->
            val propertyName = entry.key
            val element = entry.value
            // Stays null when the read throws, and is then offered to putIfNonNull as null.
            var propertyValue: Any? = null
            // Each property is read as an Int; values that cannot be read are left out
            try {
                // The subject is Int::class, so asInt supplies the value: 42 or "42" gives 42, 3.7
                // gives 3, while an object or "abc" throws.
                when (Int::class) {
                    Byte::class -> propertyValue = element.asByte
                    Short::class -> propertyValue = element.asShort
                    Int::class -> propertyValue = element.asInt
                    Long::class -> propertyValue = element.asLong
                    Float::class -> propertyValue = element.asFloat
                    Double::class -> propertyValue = element.asDouble
                    BigDecimal::class -> propertyValue = element.asBigDecimal
                    BigInteger::class -> propertyValue = element.asBigInteger
                    Char::class -> propertyValue = element.asCharacter
                    String::class -> propertyValue = element.asString
                    Boolean::class -> propertyValue = element.asBoolean
                    JsonObject::class -> propertyValue = element.asJsonObject
                    JsonPrimitive::class -> propertyValue = element.asJsonPrimitive
                    JsonArray::class -> propertyValue = element.asJsonArray
                    JsonNull::class -> propertyValue = element.asJsonNull
                    JsonElement::class -> propertyValue = element
                }
            } catch (e: Exception) {
                // JSON null also throws on asInt but is passed over without a log line.
                if (element !is JsonNull) {
                    Logger2.dev("Json parse expected : Integer, actual: $element")
                }
            }

            MapUtils.putIfNonNull(map, propertyName, propertyValue)
        }
        // Called once after every entry is visited, with a null error even when the map ends up
        // empty.
        it.onResult(map, null)
    }
}
