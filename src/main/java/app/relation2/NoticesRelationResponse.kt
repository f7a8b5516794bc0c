package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped notices relation that declares "id" before "type", both non-null.
 */
data class NoticesRelationResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    override val type: String
): RelationResponse()
