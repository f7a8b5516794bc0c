package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped relation carrying only its "type" field, with no extra data.
 */
data class PartyMoreRelationResponse(
        @SerializedName("type")
        override val type: String): RelationResponse()
