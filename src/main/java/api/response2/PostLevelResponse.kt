package api.response2

import com.google.gson.annotations.SerializedName as c_2
import party.model.AudienceScope

/**
 * Both fields are nullable, so a missing statusCode or level yields null.
 */
data class PostLevelResponse(
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("level")
    val level: AudienceScope?
)
