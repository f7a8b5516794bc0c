/*
 * Gson model of a party's full state: content, playback position and state, audience level,
 * notice, visibility and a reservation flag.
 */
package app.metrics

import com.google.gson.annotations.SerializedName
import party.model.AudienceScope
import party.model.PlaybackCommand
import party.model.Visibility

/**
 * The position fields and noticeUpdatedAt default to -1; reservation is the only non-null field
 * with no default.
 */
data class PartyInfoResponse(
    @SerializedName("allowable_error")
    val allowableError: Int?,
    @SerializedName("content_code")
    val contentCode: String?,
    @SerializedName("level")
    val level: AudienceScope?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("position")
    val position: Int = -1,
    @SerializedName("position_updated_at")
    val positionUpdatedAt: Int = -1,
    @SerializedName("state")
    val state: PlaybackCommand?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("notice_updated_at")
    val noticeUpdatedAt: Long = -1,
    @SerializedName("privacy")
    val privacy: Visibility?,
    @SerializedName("reservation")
    val reservation: Boolean
)
