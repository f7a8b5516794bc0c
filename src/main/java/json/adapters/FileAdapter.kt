/*
 * Gson adapter that stores a File as a JSON object with its path string under "path" and rebuilds
 * a File from that shape. Deserialize returns null instead of throwing when the input is not an
 * object, has no "path", or the path cannot be read as a string. Read problems are logged through
 * Logger2 rather than propagated.
 */
package json.adapters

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
import java.io.File
import java.lang.reflect.Type

class FileAdapter : JsonDeserializer<File>, JsonSerializer<File> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): File? {
        var result: File? = null
        if (jsonElement.isJsonObject) {
            val obj = jsonElement.asJsonObject
            var path: String? = null
            if (obj.has("path")) {
                try {
                    val element = obj.get("path")
                    when (element) {
                        is JsonPrimitive -> {
                            val value: JsonElement = obj.get("path")
                            path = try {
                                // asString also turns a number or boolean primitive into text, so
                                // {"path": 5} gives File("5").
                                value.asString as String
                            } catch (e: Exception) {
                                if (value !is JsonNull) {
                                    Logger2.dev("Json parse expected : String, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject -> {
                            path = obj.get("path") as String
                        }
                        is JsonArray -> {
                            path = obj.get("path") as String
                        }
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
            // A JSON null path matches none of the branches above, so path stays null and no File
            // is created.
            if (path != null) {
                result = File(path)
            }
        }
        return result
    }

    override fun serialize(file: File, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            // Writes only file.path, relative or absolute as it was constructed, under the same
            // key that deserialize reads.
            addProperty("path", file.path)
        }
    }
}
