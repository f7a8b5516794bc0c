package app.json

import com.google.gson.JsonArray

/**
 * The elements of this array that are instances of [clazz], in order; any other element (a JSON
 * null, a primitive or an element of another JSON type) is dropped.
 */
internal fun <T : Any> JsonArray.mapNotNullUnJson(clazz: Class<T>): List<T> = filterIsInstance(clazz)
