package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped party relation: a required "type" with "code" and "id" that may each be null.
 */
data class PartyRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("code")
        val code: String?,
        @SerializedName("id")
        val id: String?): RelationResponse()
