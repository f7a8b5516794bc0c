/*
 * Turns a JSON object response into a string map for a ResponseHandler. On success, each member is
 * converted with toTypeOrNull, collected through MapUtils.putIfNonNull in the object's order, and
 * copied into owner.g. The map is then handed with the handler to ThreadUtils.runOnThreadOption
 * inside a success lambda. On failure, the error travels the same way inside an error lambda. Both
 * values of mode run the same steps and differ only in which lambda classes carry the outcome.
 */
package app.channel.member

import app.callback2.ResponseHandler
import app.json.MapUtils
import app.json.Response2
import app.json.ThreadUtils
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.math.BigInteger
import logging2.Logger2
import transport.ResultCallback

class JsonParseCallback(val handler: ResponseHandler, val owner: LoadListDetailPageUseCase, val mode: Int) : ResultCallback {
    override fun onResult(response: Response2<JsonObject>) {
        val handler = handler
        val owner = owner
        if (mode == 0) {
            val companion = LoadListDetailPageUseCase.Companion
            if (response is Response2.Success) {
                // Casts the success value to JsonObject; its entrySet keeps member order, so the
                // LinkedHashMap result does too.
                val set = (response.value as JsonObject).entrySet()
                val result = LinkedHashMap<String, String>()
                for (entry in set) {
                    val key = entry.key
                    // Strings pass through and numbers or booleans become text; JSON null and
                    // objects throw inside toTypeOrNull and come back null, e.g.
                    // {"a":"x","b":1,"c":null} gives a="x", b="1", c=null.
                    val value = entry.value.toTypeOrNull<String>()
                    MapUtils.putIfNonNull(result, key, value)
                }
                // owner.g receives every pair before ThreadUtils is called.
                for (element in result.entries) {
                    owner.g.put(element.key, element.value)
                }
                ThreadUtils.runOnThreadOption(handler, MapSuccessLambda(result))
            } else if (response is Response2.Failure) {
                ThreadUtils.runOnThreadOption(handler, MapErrorLambda(response))
            }
        } else {
            val companion = LoadListDetailPageUseCase.Companion
            if (response is Response2.Success) {
                val set2 = (response.value as JsonObject).entrySet()
                val result2 = LinkedHashMap<String, String>()
                for (entry2 in set2) {
                    val key2 = entry2.key
                    val value2 = entry2.value.toTypeOrNull<String>()
                    MapUtils.putIfNonNull(result2, key2, value2)
                }
                for (element2 in result2.entries) {
                    owner.g.put(element2.key, element2.value)
                }
                ThreadUtils.runOnThreadOption(handler, MapResultLambda(result2))
            } else if (response is Response2.Failure) {
                ThreadUtils.runOnThreadOption(handler, MapErrorCallbackLambda(response))
            }
        }
    }
}

// Converts the element to the requested type; returns null (and logs unless JSON null) when it does not fit.
private inline fun <reified T : Any> JsonElement.toTypeOrNull(): T? {
    return try {
        // Dispatches on the reified class; any type not listed returns null without logging.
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
        // Every conversion exception lands here; a JsonNull element returns null without a log
        // line, while other mismatches log the expected type and the element.
        if (this !is JsonNull) {
            Logger2.dev("Json parse expected : ${T::class.simpleName}, actual: $this")
        }
        null
    }
}
