/*
 * Relation variant holding only the type string, with no further fields.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class UnknownRelationResponse(
    @SerializedName("type") override val type: String
) : RelationResponse()
