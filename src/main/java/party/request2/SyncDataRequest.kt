/*
 * Event envelope serialized by Gson, with keys matching CloudEvents attribute names; type and data
 * have defaults, so callers supply version, id, source, time and subject.
 */
package party.request2

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SyncDataRequest(
    @SerializedName("specversion")
    val specVersion: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String = "com.watcha.party.request.v1",
    @SerializedName("source")
    val source: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("data")
    val data: JsonObject = Type(type = "com.watcha.party.init.v1").toJsonObject(),
) {
    /**
     * Payload shape whose toJsonObject builds the default data: an object with a single type key,
     * set apart from the outer type field.
     */
    data class Type(
        val type: String,
    ) {
        fun toJsonObject() = JsonObject().apply {
            addProperty("type", type)
        }
    }
}
