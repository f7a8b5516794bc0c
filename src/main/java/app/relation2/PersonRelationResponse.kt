/*
 * Gson-mapped relation variant holding a nullable person id and name beside its type.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class PersonRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) : RelationResponse()
