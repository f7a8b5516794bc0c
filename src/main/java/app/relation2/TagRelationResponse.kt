/*
 * Relation variant whose id is numeric, unlike the string ids of its siblings, with optional
 * domain, name and search_id.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class TagRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("domain") val domain: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("search_id") val searchId: String?
) : RelationResponse()
