/*
 * Payload giving a content code, its playback position and state, a mapping source and a nickname.
 */
package app.metrics

import com.google.gson.annotations.SerializedName
import party.model.PlaybackCommand

/**
 * Both position fields default to -1 when the class is built in Kotlin without them.
 */
data class ContentDataResponse(
    @SerializedName("content_code")
    val contentCode: String?,
    @SerializedName("position")
    val position: Int = -1,
    @SerializedName("position_updated_at")
    val positionUpdatedAt: Int = -1,
    @SerializedName("state")
    val state: PlaybackCommand?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("nickname")
    val nickname: String?
) : DataResponse
