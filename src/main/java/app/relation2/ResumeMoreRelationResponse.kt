/*
 * Relation variant; domain has no SerializedName, so Gson matches the JSON key by field name.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class ResumeMoreRelationResponse(
    @SerializedName("type") override val type: String,
    val domain: String?
) : RelationResponse()
