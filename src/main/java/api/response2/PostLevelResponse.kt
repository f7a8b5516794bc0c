/*
 * Gson-mapped reply carrying a status code and an audience scope level, both nullable.
 */
package api.response2

import com.google.gson.annotations.SerializedName
import party.model.AudienceScope

data class PostLevelResponse(
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("level")
    val level: AudienceScope?
)
