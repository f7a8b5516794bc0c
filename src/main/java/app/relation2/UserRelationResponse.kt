/*
 * Same shape as PersonRelationResponse: nullable string id and name beside type.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class UserRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) : RelationResponse()
