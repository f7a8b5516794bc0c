/*
 * Relation variant whose JSON carries nothing beyond the shared type string.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class PopularListRelationResponse(
    @SerializedName("type") override val type: String
) : RelationResponse()
