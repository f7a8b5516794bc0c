/*
 * Gson adapter base that maps an Either to a JSON object keyed "left" or "right" and back, leaving
 * the conversion of each side's value to subclasses through the four abstract extension functions.
 * Serialize wraps the value under one key, and deserialize unwraps it. When supportCompat is set,
 * deserialize also accepts an unwrapped value by trying the left decoder and then the right. In
 * that fallback, decoding errors yield null instead of an exception.
 */
package json.adapters

import app.json.Either
import app.json.Either.Left
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class EitherAdapter<A, B>(private val supportCompat: Boolean) : JsonDeserializer<Either<A, B>>, JsonSerializer<Either<A, B>> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Either<A, B>? {
        if (jsonElement.isJsonObject) {
            val obj = jsonElement.asJsonObject
            // Left is checked first, so an object carrying both keys, such as
            // {"left":1,"right":2}, decodes to Left; an object with neither key falls through to
            // the compat path.
            when {
                obj.has("left") -> {
                    val leftElement = obj.get("left")
                    val leftValue = context.deserializeLeft(leftElement)
                    return Left<A, B>(leftValue)
                }
                obj.has("right") -> {
                    val rightElement = obj.get("right")
                    val rightValue = context.deserializeRight(rightElement)
                    return Either.Right<A, B>(rightValue)
                }
            }
        }
        // Decoder errors are caught and a null decoded value counts as a miss, so a bare 5 becomes
        // Left if deserializeLeft accepts it, otherwise Right if deserializeRight does, otherwise
        // null.
        if (supportCompat) {
            // Without a left/right wrapper, try reading the bare element as either side.
            val leftIsSuccess = try {
                context.deserializeLeft(jsonElement)?.let { left ->
                    Either.Left<A, B>(left)
                }
            } catch (e: Exception) {
                null
            }
            if (leftIsSuccess != null) {
                return leftIsSuccess
            }
            val rightIsSuccess = try {
                context.deserializeRight(jsonElement)?.let { right ->
                    Either.Right<A, B>(right)
                }
            } catch (e: Exception) {
                null
            }
            if (rightIsSuccess != null) {
                return rightIsSuccess
            }
        }
        // Reached when no key matched and either compat is off or both attempts failed.
        return null
    }

    abstract fun JsonDeserializationContext.deserializeLeft(json: JsonElement): A
    abstract fun JsonDeserializationContext.deserializeRight(json: JsonElement): B

    /**
     * The output always has exactly one key, for example {"right":3} for a Right holding 3, which
     * deserialize reads back whether or not supportCompat is set.
     */
    override fun serialize(either: Either<A, B>, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            when (either) {
                is Left<A, B> -> add("left", context.serializeLeft(either.value))
                is Either.Right<A, B> -> add("right", context.serializeRight(either.value))
            }
        }
    }

    abstract fun JsonSerializationContext.serializeLeft(leftValue: A): JsonElement
    abstract fun JsonSerializationContext.serializeRight(rightValue: B): JsonElement
}
