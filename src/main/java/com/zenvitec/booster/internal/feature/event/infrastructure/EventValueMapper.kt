package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.util.Date
import java.util.UUID

internal class EventValueMapper {

    private val gson = JsonParser()

    fun eventValuesFrom(map: Map<String, Any>): Map<String, String> {
        val jsonObject = JSONObject(map)
        return eventValuesFrom(jsonObject)
    }

    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {

        val result = mutableMapOf<String, String>()

        // keys() returns an iterator, so this comparison with NULL never matches and an empty
        // object simply yields an empty map.
        if (jsonObject.keys() == JSONObject.NULL) {
            return result
        }
        jsonObject.keys().asSequence().forEach { key ->
            val value = jsonObject.get(key)

            val stringValue = when {
                // Scalars use their string form, e.g. true becomes "true" and 3.5 becomes "3.5".
                isPrimitiveValue(value) -> {
                    "$value"
                }
                // Nested arrays or objects are stored as compact JSON text, e.g. {"a":[1,2]}.
                isJsonValueSupported(value) -> {
                    val jsonElement = gson.parse(value.toString())
                    jsonElement.toString()
                }
                else -> {
                    // Any other type, including JSONObject.NULL, fails the whole map rather than
                    // dropping the key.
                    throw RuntimeException("$value is not supported type")
                }
            }
            result[key] = stringValue
        }

        return result
    }

    companion object {
        private fun isPrimitiveValue(value: Any?): Boolean {
            return value != null && (
                    value is String || value is Boolean || value is Number
                            || value is Date || value is URL || value is UUID
                    )
        }

        /**
         * Recursive: an array or object is accepted only if every element is a scalar or itself
         * acceptable; any other value returns true here.
         */
        private fun isJsonValueSupported(value: Any?): Boolean {
            if (value is JSONArray) {
                for (i in 0 until value.length()) {
                    val item = value.get(i)
                    if (!isPrimitiveValue(item) && !isJsonValueSupported(item)) {
                        return false
                    }
                }
            }
            if (value is JSONObject) {
                val keys = value.keys()
                while (keys.hasNext()) {
                    val item = value.get(keys.next())
                    if (!isPrimitiveValue(item) && !isJsonValueSupported(item)) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
