package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped people relation: "type" plus nullable id, name and "search_id"; only name is var, so
 * it can be changed after parsing.
 */
data class PeopleRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("search_id")
        val searchId: String?): RelationResponse()
