/*
 * Gson-mapped relation that carries only its "type" field and no other data.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class AddTagRelationResponse(
        @SerializedName("type")
        override val type: String): RelationResponse()
