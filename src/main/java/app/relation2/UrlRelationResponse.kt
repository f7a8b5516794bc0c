/*
 * Relation variant carrying a non-null url string beside its type.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class UrlRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("url") val url: String
) : RelationResponse()
