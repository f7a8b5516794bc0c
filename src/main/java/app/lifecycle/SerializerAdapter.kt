/*
 * Lets Gson use a PollSerializer for T. deserialize hands the element to fromJson, and serialize
 * returns toJson's object.
 */
package app.lifecycle

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * [PollSerializer] 를 Gson 의 serializer/deserializer 로 연결한다.
 */
open class SerializerAdapter<T>(val serializer: PollSerializer<T>): JsonDeserializer<T>, JsonSerializer<T> {
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): T? {
        // asJsonObject throws if the element is not a JSON object. The result is null when
        // fromJson rejects the object.
        return serializer.fromJson(jsonElement.asJsonObject)
    }

    override fun serialize(user: T, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        // Unlike PollSerializer.serialize, this adds no version property and does no Base64 or
        // masking.
        return serializer.toJson(user)
    }
}
