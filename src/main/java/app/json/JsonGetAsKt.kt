package app.json

import com.google.gson.JsonObject

/**
 * The value under [key] read as [T], else [default]: getOrDefault's lookup with a non-null result
 * for a non-null default.
 */
public inline fun <reified T : Any> JsonObject.getAsOrDefault(key: String, default: T): T =
    getOrDefault(key, default) ?: default
