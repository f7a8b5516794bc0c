package app.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Typed lookups on a response object: an absent key, a JSON null or a value of another type all
// give null instead of throwing.

internal fun JsonObject.getString(key: String): String? = get(key).asStringOrNull

internal fun JsonObject.getLong(key: String): Long? = get(key).asLongOrNull

internal fun JsonObject.getArray(key: String): JsonArray? =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray

internal fun JsonObject.getObject(key: String): JsonObject? = get(key).asObjectOrNull

/** This element as an object, or null when it is anything else. */
internal val JsonElement.asJsonObjectSafe: JsonObject?
    get() = if (isJsonObject) asJsonObject else null
