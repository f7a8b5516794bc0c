package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped grid relation that pairs "type" and a nullable "filter" with a "cell_type" declared
 * non-null.
 */
data class GridFilterRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("filter")
        val filter: String?,
        @SerializedName("cell_type")
        val cellType: String): RelationResponse()
