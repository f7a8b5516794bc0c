/*
 * Holds list query options, a flag for including empty entries and a page size, and converts them
 * to and from Gson JSON under the keys include_empty and limit. toJson writes both keys, so its
 * output reads back through fromJson with the same values. fromJson reads each key on its own. A
 * value it cannot read becomes null and is logged, and a fallback is then used in its place.
 */
package app.message.params

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

class ListQueryParams @JvmOverloads internal constructor(
    var includeEmpty: Boolean = false,
    var limit: Int = 20
) {
    /**
     * Each argument defaults to the current value, so copy(limit = 50) keeps includeEmpty and
     * changes only the limit.
     */
    fun copy(includeEmpty: Boolean = this.includeEmpty, limit: Int = this.limit): ListQueryParams =
        ListQueryParams(includeEmpty, limit)

    internal fun toJson(): JsonElement {
        val s = JsonObject()
        s.addProperty("limit", limit)
        s.addProperty("include_empty", includeEmpty)
        return s
    }

    companion object {
        // A missing or unparsable value falls back to its default below.
        internal fun fromJson(obj: JsonObject): ListQueryParams {
            // Holds the parsed limit, or null when the key is missing or its value cannot be read.
            var str: Int?
            if (obj.has("limit")) {
                try {
                    str = when (obj.get("limit")) {
                        is JsonPrimitive -> {
                            val element = obj.get("limit")
                            try {
                                // The target type is fixed to Int, so the value comes from
                                // element.asInt. A number 3.9 gives 3 and a string "7" gives 7,
                                // while "abc" throws and ends as null.
                                val type: KClass<*> = Int::class
                                when (type) {
                                    Byte::class -> element.asByte as Int
                                    Short::class -> element.asShort as Int
                                    Int::class -> element.asInt
                                    Long::class -> element.asLong as Int
                                    Float::class -> element.asFloat as Int
                                    Double::class -> element.asDouble as Int
                                    BigDecimal::class -> element.asBigDecimal as Int
                                    BigInteger::class -> element.asBigInteger as Int
                                    Char::class -> element.asCharacter as Int
                                    String::class -> element.asString as Int
                                    Boolean::class -> element.asBoolean as Int
                                    JsonObject::class -> element.asJsonObject as Int
                                    JsonPrimitive::class -> element.asJsonPrimitive as Int
                                    JsonArray::class -> element.asJsonArray as Int
                                    JsonNull::class -> element.asJsonNull as Int
                                    JsonElement::class -> element as Int
                                    else -> null
                                }
                            } catch (ignored: Exception) {
                                // Logs the raw element that could not be read as an integer.
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : Integer, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> obj.get("limit") as Int
                        is JsonArray -> obj.get("limit") as Int
                        else -> null
                    }
                } catch (e: Exception) {
                    // An object or array value cannot be cast to Int, so it ends up here, is
                    // logged and becomes null.
                    Logger2.d(e)
                    str = null
                }
            } else {
                str = null
            }
            // A null limit falls back to 20, so {} and {"limit":"abc"} both give 20. {"limit":0}
            // keeps 0, because no range is checked.
            val number = (str ?: 20).toInt()
            // Stays null unless include_empty is present and readable.
            var bun: Boolean? = null
            if (obj.has("include_empty")) {
                try {
                    bun = when (obj.get("include_empty")) {
                        is JsonPrimitive -> {
                            val element = obj.get("include_empty")
                            try {
                                // The type is fixed to Boolean, so asBoolean decides. true or
                                // "true" gives true, while "yes" or the number 1 gives false
                                // instead of failing.
                                val type: KClass<*> = Boolean::class
                                when (type) {
                                    Byte::class -> element.asByte as Boolean
                                    Short::class -> element.asShort as Boolean
                                    Int::class -> element.asInt as Boolean
                                    Long::class -> element.asLong as Boolean
                                    Float::class -> element.asFloat as Boolean
                                    Double::class -> element.asDouble as Boolean
                                    BigDecimal::class -> element.asBigDecimal as Boolean
                                    BigInteger::class -> element.asBigInteger as Boolean
                                    Char::class -> element.asCharacter as Boolean
                                    String::class -> element.asString as Boolean
                                    Boolean::class -> element.asBoolean
                                    JsonObject::class -> element.asJsonObject as Boolean
                                    JsonPrimitive::class -> element.asJsonPrimitive as Boolean
                                    JsonArray::class -> element.asJsonArray as Boolean
                                    JsonNull::class -> element.asJsonNull as Boolean
                                    JsonElement::class -> element as Boolean
                                    else -> null
                                }
                            } catch (ignored: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : Boolean, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> obj.get("include_empty") as Boolean
                        is JsonArray -> obj.get("include_empty") as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    // As with limit, an object or array value fails the cast and ends here as
                    // null.
                    Logger2.d(e)
                    bun = null
                }
            }
            // A missing or unreadable include_empty yields true here, unlike the constructor
            // default of false, so fromJson({}) gives includeEmpty = true and limit = 20.
            return ListQueryParams(
                includeEmpty = bun ?: true,
                limit = number
            )
        }
    }
}
