/*
 * Gson-mapped deck relation: a required "type" with "id", "title" and "search_id", each of which
 * may be null.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class ContentDeckRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("search_id")
        val searchId: String?): RelationResponse()
