package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped filter relation: a required "type" and a "filter" value that may be null.
 */
data class FilterRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("filter")
        val filter: String?): RelationResponse()
