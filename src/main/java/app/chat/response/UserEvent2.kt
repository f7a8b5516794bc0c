/*
 * Wraps one JSON user event: the integer "cat" becomes a category, and the "data" object is kept.
 * Users for friend discoveries, the blocker and the blockee are built from that data only on first
 * access. Missing keys yield null or empty results, and failed conversions are logged and yield
 * null. Equality and hashing use only the category and the data.
 */
package app.chat.response

import app.channel.member.User2
import app.json.HashUtils
import app.main.AppContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2

class UserEvent2(
    private val context: AppContext,
    private val obj: JsonObject,
) {
    /**
     * A missing or unconvertible "cat" falls back to 0 before being mapped.
     */
    val category: UserEventCategory = UserEventCategory.from(obj.getAsOrNull("cat") { it.asInt } ?: 0)

    val data: JsonObject? = obj.getAsOrNull("data") { it.asJsonObject }


    val friendDiscoveries: List<User2> by lazy {
        // Array entries that are not objects are logged and dropped individually. A missing array
        // yields an empty list.
        data?.getAsOrNull("friend_discoveries") { it.asJsonArray }
            ?.mapNotNull { it.toJsonObjectOrNull() }
            ?.map { j -> User2(context, j) } ?: emptyList()
    }

    val blocker: User2? by lazy {
        data?.getAsOrNull("blocker") { it.asJsonObject }?.let { User2(context, it) }
    }

    val blockee: User2? by lazy {
        data?.getAsOrNull("blockee") { it.asJsonObject }?.let { User2(context, it) }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UserEvent2) return false

        // Equality and hash use the category and the data, so two events with different data
        // compare unequal.
        return this.category == other.category && this.data == other.data
    }

    override fun hashCode(): Int {
        // Null data contributes 0, matching equals, where two null data values compare equal.
        return 31 * HashUtils.generateHashCode(category) + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UserEvent{obj=${obj}, category=$category}"
    }
}

/**
 * Reads [key] as [T]: primitives go through [convert], objects and arrays are cast directly.
 * Conversion failures are logged and yield null.
 */
internal inline fun <reified T : Any> JsonObject.getAsOrNull(key: String, convert: (JsonElement) -> T): T? {
    if (!has(key)) return null
    return try {
        val element: JsonElement = get(key)
        // For example, a JSON object read with T as JsonArray fails the cast below. The outer
        // catch then logs the exception and returns null.
        when (element) {
            is JsonPrimitive -> try {
                convert(element)
            } catch (e: Exception) {
                logParseFailure(T::class.javaObjectType.simpleName, get(key))
                null
            }
            is JsonObject, is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        Logger2.d(e)
        null
    }
}

private fun JsonElement.toJsonObjectOrNull(): JsonObject? {
    return try {
        asJsonObject
    } catch (e: Exception) {
        logParseFailure(JsonObject::class.java.simpleName, this)
        null
    }
}

private fun logParseFailure(typeName: String, element: JsonElement) {
    // JSON null values are not logged.
    if (element !is JsonNull) {
        Logger2.dev("Json parse expected : $typeName, actual: $element")
    }
}
