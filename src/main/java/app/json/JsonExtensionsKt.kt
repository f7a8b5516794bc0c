/*
 * Provides Gson helpers for turning Kotlin values into JSON and for reading typed values back out
 * of JSON objects and arrays. The writers (addIfNonNull, toJsonArray, toJsonObject) walk maps and
 * collections and keep only the value types they recognise. The readers all share one reified
 * when-chain that picks a Gson accessor from T; on failure it logs (unless the element is
 * JsonNull) and yields null. Each reader then decides what null means: skip the item, use a
 * default, or throw SendbirdMalformedDataException. toJson and toRequestBody serialize elements
 * through the shared GsonHolder.gson instance.
 */
package app.json

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import logging2.Logger2
import okhttp3.RequestBody
import app.network2.GsonHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Parsed once and reused by toRequestBody as the content type of every JSON request body.
 */
internal val MIME_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

// Builds the default error message of getOrThrow.
@PublishedApi
internal fun messageBuilder(typeName: String, key: String, jsonObject: JsonObject): String =
    "Expected $typeName value with key=$key in $jsonObject."

/**
 * The predicate runs first, and the value is added only when it returns true; even then, null or
 * unsupported values are still dropped by addIfNonNull.
 */
public fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean): Unit =
    if (predicate.invoke()) this.addIfNonNull(key, value) else Unit

/**
 * Writes the value under key only when its runtime type is a recognised one; null and any other
 * type fall into the empty else branch, so nothing is added and no error is raised.
 */
public fun JsonObject.addIfNonNull(key: String, value: Any?): Unit {
    // Collections and maps are converted recursively, so a Map value becomes a nested JsonObject
    // built by the same rules.
    when (value) {
        is Number -> this.addProperty(key, value)
        is String -> this.addProperty(key, value)
        is Boolean -> this.addProperty(key, value)
        is Char -> this.addProperty(key, value)
        is Collection<*> -> this.add(key, value.toJsonArray())
        is Map<*, *> -> this.add(key, value.toJsonObject())
        is JsonElement -> this.add(key, value)
        else -> {}
    }
}

/**
 * A null or empty collection leaves the object unchanged, so the key is absent rather than present
 * as an empty array.
 */
public fun JsonObject.addIfNotEmpty(key: String, collection: Collection<*>?): Unit {
    if (!collection.isNullOrEmpty()) this.addIfNonNull(key, collection)
}

// Converts this element to T, throwing when the conversion yields nothing.
public inline fun <reified T : Any> JsonElement.coerceToTypedValue(): T {
    // An unsupported T reaches the else branch and gives null, which is then treated the same as a
    // failed conversion.
    val result: T? = try {
        when (T::class) {
            Byte::class -> (this.asByte) as T?
            Short::class -> (this.asShort) as T?
            Int::class -> (this.asInt) as T?
            Long::class -> (this.asLong) as T?
            Float::class -> (this.asFloat) as T?
            Double::class -> (this.asDouble) as T?
            java.math.BigDecimal::class -> (this.asBigDecimal) as T?
            java.math.BigInteger::class -> (this.asBigInteger) as T?
            Char::class -> (this.asCharacter) as T?
            String::class -> (this.asString) as T?
            Boolean::class -> (this.asBoolean) as T?
            JsonObject::class -> (this.asJsonObject) as T?
            JsonPrimitive::class -> (this.asJsonPrimitive) as T?
            JsonArray::class -> (this.asJsonArray) as T?
            JsonNull::class -> (this.asJsonNull) as T?
            JsonElement::class -> (this) as T?
            else -> null
        }
    } catch (e: Exception) {
        // JsonNull is not logged because Gson's typed accessors throw on JsonNull; a null is
        // expected there rather than being a format error.
        if (this !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        null
    }
    // Unlike toTypedValue, a failed or unsupported conversion here ends in an exception carrying
    // the expected type and the actual element.
    return result ?: throw SendbirdMalformedDataException("expected type ${T::class}, found $this")
}

/**
 * Same conversion as coerceToTypedValue, but the caller receives null instead of an exception. For
 * example, calling it with Int on the primitive "abc" makes asInt throw, which is logged and
 * returns null.
 */
public inline fun <reified T : Any> JsonElement.toTypedValue(): T? {
    return try {
        when (T::class) {
            Byte::class -> (this.asByte) as T?
            Short::class -> (this.asShort) as T?
            Int::class -> (this.asInt) as T?
            Long::class -> (this.asLong) as T?
            Float::class -> (this.asFloat) as T?
            Double::class -> (this.asDouble) as T?
            BigDecimal::class -> (this.asBigDecimal) as T?
            BigInteger::class -> (this.asBigInteger) as T?
            Char::class -> (this.asCharacter) as T?
            String::class -> (this.asString) as T?
            Boolean::class -> (this.asBoolean) as T?
            JsonObject::class -> (this.asJsonObject) as T?
            JsonPrimitive::class -> (this.asJsonPrimitive) as T?
            JsonArray::class -> (this.asJsonArray) as T?
            JsonNull::class -> (this.asJsonNull) as T?
            JsonElement::class -> (this) as T?
            else -> null
        }
    } catch (e: Exception) {
        if (this !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        null
    }
}

/**
 * Appends to the caller's collection without clearing it and returns that same instance, so
 * existing entries are kept.
 */
public inline fun <reified T : Any, C : MutableCollection<T>> JsonArray.toCollection(destination: C): C {
    for (element in this) {
        val item: T? = try {
            when (T::class) {
                Byte::class -> (element.asByte) as T?
                Short::class -> (element.asShort) as T?
                Int::class -> (element.asInt) as T?
                Long::class -> (element.asLong) as T?
                Float::class -> (element.asFloat) as T?
                Double::class -> (element.asDouble) as T?
                BigDecimal::class -> (element.asBigDecimal) as T?
                BigInteger::class -> (element.asBigInteger) as T?
                Char::class -> (element.asCharacter) as T?
                String::class -> (element.asString) as T?
                Boolean::class -> (element.asBoolean) as T?
                JsonObject::class -> (element.asJsonObject) as T?
                JsonPrimitive::class -> (element.asJsonPrimitive) as T?
                JsonArray::class -> (element.asJsonArray) as T?
                JsonNull::class -> (element.asJsonNull) as T?
                JsonElement::class -> (element) as T?
                else -> null
            }
        } catch (e: Exception) {
            if (element !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $element")
            null
        }
        // Elements that fail conversion are skipped rather than stored. For example, [1,"x",2]
        // read as Int adds 1 and 2 only.
        if (item != null) {
            destination.add(item)
        }
    }

    return destination
}

/**
 * The element is logged before serialization, so the full payload appears in the dev log.
 */
public fun JsonElement.toJson(): String {
    Logger2.dev("toJson: $this")
    return GsonHolder.gson.toJson(this)
}

/**
 * Returns null when the key is missing or its value is not an array. Otherwise the converted items
 * are appended to destination in array order.
 */
public inline fun <reified T : Any, C : MutableCollection<T>> JsonObject.getAsCollectionOrNull(
    key: String,
    destination: C
): C? {
    val list = this.getAsListOrNull<T>(key) ?: return null
    for (element in list) {
        destination.add(element)
    }
    return destination
}

/**
 * A null or empty map adds nothing, mirroring the collection overload.
 */
public fun JsonObject.addIfNotEmpty(key: String, map: Map<*, *>?): Unit {
    if (!map.isNullOrEmpty()) this.addIfNonNull(key, map)
}

/**
 * Only scalars and JsonElements are copied into the array. Nested collections, maps, nulls and
 * other objects are skipped, unlike toJsonObject, which nests maps through addIfNonNull.
 */
public fun Collection<*>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    for (value in this) {
        when (value) {
            is Number -> jsonArray.add(value)
            is String -> jsonArray.add(value)
            is Boolean -> jsonArray.add(value)
            is Char -> jsonArray.add(value)
            is JsonElement -> jsonArray.add(value)
        }
    }
    return jsonArray
}

/**
 * The result is null only when there is no array under key; an array whose items all fail gives an
 * empty list.
 */
public inline fun <reified T : Any> JsonObject.getAsListOrNull(key: String): List<T>? {
    val list = ArrayList<T>()
    // getOrNull performs the array lookup, so a key holding a primitive or an object also returns
    // null here.
    val jsonArray = this.getOrNull<JsonArray>(key) ?: return null

    for (j in jsonArray) {
        val item: T? = try {
            when (T::class) {
                Byte::class -> (j.asByte) as T?
                Short::class -> (j.asShort) as T?
                Int::class -> (j.asInt) as T?
                Long::class -> (j.asLong) as T?
                Float::class -> (j.asFloat) as T?
                Double::class -> (j.asDouble) as T?
                BigDecimal::class -> (j.asBigDecimal) as T?
                BigInteger::class -> (j.asBigInteger) as T?
                Char::class -> (j.asCharacter) as T?
                String::class -> (j.asString) as T?
                Boolean::class -> (j.asBoolean) as T?
                JsonObject::class -> (j.asJsonObject) as T?
                JsonPrimitive::class -> (j.asJsonPrimitive) as T?
                JsonArray::class -> (j.asJsonArray) as T?
                JsonNull::class -> (j.asJsonNull) as T?
                JsonElement::class -> (j) as T?
                else -> null
            }
        } catch (e: Exception) {
            // For example, {"ids":[1,"x",null,2]} read as Int: "x" throws a number format error
            // and is logged, while null throws quietly. Both are dropped, giving [1,2].
            if (j !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $j")
            null
        }
        if (item != null) {
            list.add(item)
        }
    }

    return list
}

/**
 * The default is used only when the key holds no array; an array with unconvertible items still
 * gives the partial list.
 */
public inline fun <reified T : Any> JsonObject.getAsList(key: String, default: List<T>): List<T> =
    this.getAsListOrNull<T>(key) ?: default

/**
 * Keys are stringified with toString, so a non-String key such as 7 becomes "7"; entries whose
 * values addIfNonNull drops are omitted.
 */
public fun Map<*, *>.toJsonObject(): JsonObject {
    val jsonObject = JsonObject()

    for ((k, v) in this) {
        jsonObject.addIfNonNull(k.toString(), v)
    }

    return jsonObject
}

/**
 * Flattens one level into strings. Primitives go through asString, so {"a":"x","n":5} becomes
 * a="x", n="5" without JSON quotes, while objects, arrays and JsonNull use their JSON text, for
 * example "{\"b\":1}" or "null".
 */
public fun JsonObject.toJsonObjectMap(): Map<String, String> {
    return this.toMap<JsonElement>().mapValues {
        if (it.value.isJsonPrimitive) {
            it.value.asString
        } else {
            it.value.toString()
        }
    }
}

/**
 * Entry order is kept through LinkedHashMap, matching the order of the JsonObject's entry set.
 */
public inline fun <reified T : Any> JsonObject.toMap(): Map<String, T> {
    val map = LinkedHashMap<String, T>()

    for (entry in this.entrySet()) {
        val k = entry.key
        val value = entry.value as JsonElement
        val v = try {
            when (T::class) {
                Byte::class -> (value.asByte) as T?
                Short::class -> (value.asShort) as T?
                Int::class -> (value.asInt) as T?
                Long::class -> (value.asLong) as T?
                Float::class -> (value.asFloat) as T?
                Double::class -> (value.asDouble) as T?
                BigDecimal::class -> (value.asBigDecimal) as T?
                BigInteger::class -> (value.asBigInteger) as T?
                Char::class -> (value.asCharacter) as T?
                String::class -> (value.asString) as T?
                Boolean::class -> (value.asBoolean) as T?
                JsonObject::class -> (value.asJsonObject) as T?
                JsonPrimitive::class -> (value.asJsonPrimitive) as T?
                JsonArray::class -> (value.asJsonArray) as T?
                JsonNull::class -> (value.asJsonNull) as T?
                JsonElement::class -> (value) as T?
                else -> null
            }
        } catch (e: Exception) {
            if (value !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $value")
            null
        }

        // v is null when the conversion failed or T is unsupported; it is handed to putIfNonNull
        // together with the key.
        map.putIfNonNull(k, v)
    }

    return map
}

/**
 * The body is serialized with the shared Gson instance and tagged with MIME_JSON; the JSON text is
 * logged first.
 */
public fun JsonElement.toRequestBody(): RequestBody {
    Logger2.dev("Request body: $this")
    return RequestBody.create(MIME_JSON, GsonHolder.gson.toJson(this))
}

/**
 * Both malformed text and valid JSON that is not an object, such as "[1]", return null, because
 * the parse or the asJsonObject exception is swallowed.
 */
public fun String.parseAsJsonObject(): JsonObject? {
    var jo: JsonObject? = null
    try {
        jo = JsonParser.parseString(this).asJsonObject
    } catch (e: Exception) {
    }

    return jo
}

public fun JsonArray.isNotEmpty(): Boolean = this.isEmpty().not()

/**
 * A null receiver, a missing key, a JsonNull value and a failed conversion all fall back to
 * default. A value of the wrong container type fails the reified cast, is logged by the outer
 * catch, and also returns default.
 */
public inline fun <reified T : Any> JsonObject?.getOrDefault(key: String, default: T?): T? {
    if (this == null) return default
    val result = if (this.has(key)) {
        try {
            // Only primitives go through the typed accessors. Objects and arrays are cast
            // directly, so reading a nested object as Int fails the cast instead of calling asInt.
            if (this.get(key) is JsonPrimitive) {
                try {
                    when (T::class) {
                        Byte::class -> (this.get(key).asByte) as T?
                        Short::class -> (this.get(key).asShort) as T?
                        Int::class -> (this.get(key).asInt) as T?
                        Long::class -> (this.get(key).asLong) as T?
                        Float::class -> (this.get(key).asFloat) as T?
                        Double::class -> (this.get(key).asDouble) as T?
                        BigDecimal::class -> (this.get(key).asBigDecimal) as T?
                        BigInteger::class -> (this.get(key).asBigInteger) as T?
                        Char::class -> (this.get(key).asCharacter) as T?
                        String::class -> (this.get(key).asString) as T?
                        Boolean::class -> (this.get(key).asBoolean) as T?
                        JsonObject::class -> (this.get(key).asJsonObject) as T?
                        JsonPrimitive::class -> (this.get(key).asJsonPrimitive) as T?
                        JsonArray::class -> (this.get(key).asJsonArray) as T?
                        JsonNull::class -> (this.get(key).asJsonNull) as T?
                        JsonElement::class -> (this.get(key)) as T?
                        else -> null
                    }
                } catch (e: Exception) {
                    if (this.get(key) !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: ${this.get(key)}")
                    null
                }
            } else if (this.get(key) is JsonObject || this.get(key) is JsonArray) {
                (this.get(key)) as T?
            } else {
                // JsonNull is neither primitive nor a container, so it lands here.
                null
            }
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    } else null

    // The default also replaces a null produced by an unsupported T, not only a missing key.
    return (result ?: default)
}

/**
 * Same lookup rules as getOrDefault, but with no fallback: every failure path yields null.
 */
public inline fun <reified T : Any> JsonObject.getOrNull(key: String): T? {
    val result = if (this.has(key)) {
        try {
            if (this.get(key) is JsonPrimitive) {
                // The early return leaves the function directly with the converted primitive,
                // skipping the assignment to result.
                return try {
                    when (T::class) {
                        Byte::class -> (this.get(key).asByte) as T?
                        Short::class -> (this.get(key).asShort) as T?
                        Int::class -> (this.get(key).asInt) as T?
                        Long::class -> (this.get(key).asLong) as T?
                        Float::class -> (this.get(key).asFloat) as T?
                        Double::class -> (this.get(key).asDouble) as T?
                        BigDecimal::class -> (this.get(key).asBigDecimal) as T?
                        BigInteger::class -> (this.get(key).asBigInteger) as T?
                        Char::class -> (this.get(key).asCharacter) as T?
                        String::class -> (this.get(key).asString) as T?
                        Boolean::class -> (this.get(key).asBoolean) as T?
                        JsonObject::class -> (this.get(key).asJsonObject) as T?
                        JsonPrimitive::class -> (this.get(key).asJsonPrimitive) as T?
                        JsonArray::class -> (this.get(key).asJsonArray) as T?
                        JsonNull::class -> (this.get(key).asJsonNull) as T?
                        JsonElement::class -> (this.get(key)) as T?
                        else -> null
                    }
                } catch (e: Exception) {
                    if (this.get(key) !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: ${this.get(key)}")
                    null
                }
            } else if (this.get(key) is JsonObject || this.get(key) is JsonArray) {
                (this.get(key)) as T?
            } else {
                null
            }
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    } else null

    return result
}

/**
 * An empty string is treated like null and the key is not written.
 */
public fun JsonObject.addIfNotEmpty(key: String, s: String?): Unit {
    if (!s.isNullOrEmpty()) this.addIfNonNull(key, s)
}

/**
 * lazyMessage is evaluated only when throwing, so building the default text costs nothing on
 * success.
 */
public inline fun <reified T : Any> JsonObject.getOrThrow(
    key: String,
    lazyMessage: () -> String = {
        messageBuilder(T::class.java.simpleName, key, this)
    }
): T {
    // Every path that gives null here (a missing key, JsonNull, a failed conversion or a failed
    // cast) ends in the throw below. For example, reading key "name" as String from {} throws
    // "Expected String value with key=name in {}."
    val result = if (this.has(key)) {
        try {
            if (this.get(key) is JsonPrimitive) {
                try {
                    when (T::class) {
                        Byte::class -> (this.get(key).asByte) as T?
                        Short::class -> (this.get(key).asShort) as T?
                        Int::class -> (this.get(key).asInt) as T?
                        Long::class -> (this.get(key).asLong) as T?
                        Float::class -> (this.get(key).asFloat) as T?
                        Double::class -> (this.get(key).asDouble) as T?
                        BigDecimal::class -> (this.get(key).asBigDecimal) as T?
                        BigInteger::class -> (this.get(key).asBigInteger) as T?
                        Char::class -> (this.get(key).asCharacter) as T?
                        String::class -> (this.get(key).asString) as T?
                        Boolean::class -> (this.get(key).asBoolean) as T?
                        JsonObject::class -> (this.get(key).asJsonObject) as T?
                        JsonPrimitive::class -> (this.get(key).asJsonPrimitive) as T?
                        JsonArray::class -> (this.get(key).asJsonArray) as T?
                        JsonNull::class -> (this.get(key).asJsonNull) as T?
                        JsonElement::class -> (this.get(key)) as T?
                        else -> null
                    }
                } catch (e: Exception) {
                    // The value is fetched again only to log it; JsonNull is excluded for the same
                    // reason as in the other readers.
                    val value = this.get(key)
                    if (value !is JsonNull) Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: ${value}")
                    null
                }
            } else if (this[key] is JsonObject) {
                this[key] as T?
            } else if (this[key] is JsonArray) {
                this[key] as T?
            } else {
                null
            }
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    } else null

    // The caller's message replaces the default text but keeps the exception type.
    return result ?: throw SendbirdMalformedDataException(lazyMessage())
}

/**
 * Elements that are not objects are skipped, so [{"a":1},"x"] yields a single map a="1"; each
 * object is flattened through toJsonObjectMap.
 */
public fun JsonArray.toJsonObjectMapList(): List<Map<String, String>> {
    val list = ArrayList<JsonObject>()

    for (element in this) {
        if (element is JsonObject) {
            list.add(element)
        }
    }

    return list.map { it.toJsonObjectMap() }
}
