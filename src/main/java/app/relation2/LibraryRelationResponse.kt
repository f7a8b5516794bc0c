package app.relation2

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped library relation in which "type", "domain" and "filter" are all declared non-null
 * strings.
 */
data class LibraryRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("domain")
        val domain: String,
        @SerializedName("filter")
        val filter: String): RelationResponse()
