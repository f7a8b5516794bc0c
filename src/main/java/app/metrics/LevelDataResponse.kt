/*
 * Payload reporting an audience scope level together with a nickname; both may be null.
 */
package app.metrics

import com.google.gson.annotations.SerializedName
import party.model.AudienceScope

data class LevelDataResponse(
    @SerializedName("level")
    val level: AudienceScope?,
    @SerializedName("nickname")
    val nickname: String?
) : DataResponse
