/*
 * Gson model of a party sync message envelope whose keys follow CloudEvents attribute names.
 */
package app.metrics

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import party.model.PartySyncMessageType

/**
 * Every attribute except data is nullable; data stays a raw JsonElement whose shape varies with
 * type.
 */
data class BasePartySyncResponse(
    @SerializedName("specversion")
    val specVersion: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("type")
    val type: PartySyncMessageType?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("datacontenttype")
    val dataContentType: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("data")
    val data: JsonElement
)
