package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Typed reads of a possibly absent element (obj["key"]): a missing element, a JSON null or a
// value of another type all give null instead of throwing.

internal val JsonElement?.asStringOrNull: String?
    get() = this?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asString }.getOrNull() }

internal val JsonElement?.asLongOrNull: Long?
    get() = this?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }

internal val JsonElement?.asBooleanOrNull: Boolean?
    get() = this?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean

internal val JsonElement?.asObjectOrNull: JsonObject?
    get() = this?.takeIf { it.isJsonObject }?.asJsonObject
