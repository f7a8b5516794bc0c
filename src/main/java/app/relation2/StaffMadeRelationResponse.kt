/*
 * Gson-mapped relation variant holding a non-null string id and a nullable search_id.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class StaffMadeRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("search_id") val searchId: String?
) : RelationResponse()
