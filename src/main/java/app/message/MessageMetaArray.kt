/*
 * Holds a named list of strings whose reads and writes are guarded by the instance lock, and
 * converts it to and from a JSON object of the form {"key": ..., "value": [...]}. The Gson adapter
 * serializes through toJson and builds a new instance when deserializing, returning null instead
 * of throwing on malformed input. The private extensions at the end read JSON members and elements
 * as a requested type, giving null on any mismatch.
 */
package app.message

import app.json.HashUtils
import app.json.toJsonArray
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import logging2.Logger2
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Equality and hash use only key, so two instances with the same key but different values are
 * equal.
 */
class MessageMetaArray @JvmOverloads constructor(val key: String, value: List<String> = emptyList()) {
    val value: List<String>
        /**
         * Returns a copy made under the lock, so callers can iterate it while other threads keep
         * changing the list.
         */
        @Synchronized get() = _value.toList()

    private val _value: MutableList<String> = value.toMutableList()

    @Synchronized fun addValue(value: String) {
        _value.add(value)
    }

    /**
     * Each element takes the lock separately, so another thread's writes can land between the
     * added elements.
     */
    fun addValue(value: List<String>) {
        value.forEach { addValue(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MessageMetaArray

        return key == other.key
    }

    override fun hashCode(): Int = HashUtils.generateHashCode(key)

    @Synchronized fun removeValue(value: String) {
        // Removes only the first matching entry; a value that is not present leaves the list
        // unchanged.
        _value.remove(value)
    }

    @Synchronized internal fun setValue(value: List<String>) {
        // Clearing and refilling happen under one lock, so no reader sees the list empty partway
        // through.
        _value.clear()
        _value.addAll(value)
    }

    @Synchronized internal fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("key", key)
        // Reads the backing list while holding the lock.
        jsonObject.add("value", _value.toJsonArray())
        return jsonObject
    }

    override fun toString(): String = "MessageMetaArray(key='$key', _value=$_value)"

    internal class JsonAdapter : JsonDeserializer<MessageMetaArray>, JsonSerializer<MessageMetaArray> {
        override fun serialize(
            messageMetaArray: MessageMetaArray,
            type: Type,
            jsonSerializationContext: JsonSerializationContext
        ): JsonElement = messageMetaArray.toJson()

        override fun deserialize(
            jsonElement: JsonElement,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): MessageMetaArray? {
            // A non-object element, such as a bare string or array, gives null.
            if (!jsonElement.isJsonObject) return null

            val json = jsonElement.asJsonObject
            val key = json.getAsOrNull<String>("key") ?: return null
            // Elements that cannot be read as strings are dropped: ["a", 5, null, {}] becomes
            // ["a", "5"], and a missing "value" gives an empty list.
            val value = json.getAsOrNull<JsonArray>("value")?.mapNotNull { it.convertOrNull<String>() } ?: emptyList()

            return MessageMetaArray(key, value)
        }
    }
}

// Reads the member [key] as [T]; a missing, null or mistyped member gives null.
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        when (val element = get(key)) {
            is JsonPrimitive -> element.convertOrNull<T>()
            is JsonObject -> element as T
            is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        Logger2.d(e)
        null
    }
}

// Converts this element to [T]; a failed conversion is logged (except for JSON null) and gives null.
private inline fun <reified T> JsonElement.convertOrNull(): T? {
    return try {
        // A type not listed here gives null without logging.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        if (this !is JsonNull) {
            Logger2.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}
