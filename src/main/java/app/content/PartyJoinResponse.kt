/*
 * Carries the JSON answer to joining a party, which Gson maps onto these properties by the keys in
 * their @SerializedName annotations, including the nested playable, channel, content condition and
 * creator objects.
 */
package app.content

import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.wplay.core.dto.Channel
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.google.gson.annotations.SerializedName
import party.model.AudienceScope
import party.model.Visibility

/**
 * Some property names differ from their keys: result fills playable, created_by fills
 * createdByResponse, and orion_level and orion_privacy fill level and privacy. Only playable and
 * startTimeMs are non-null, but as Gson skips the constructor a missing result arrives as null and
 * a missing start_time_ms as 0.
 */
data class PartyJoinResponse(
    @SerializedName("result") val playable: PlayableResponse,
    @SerializedName("channel") val channel: Channel?,
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("endpoint") val endPoint: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("content_code") val contentCode: String?,
    @SerializedName("content_type") val contentType: ContentTypeResponse?,
    @SerializedName("content_conditions") val contentConditions: List<ConditionResponse>?,
    @SerializedName("mapping_source") val mappingSource: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("created_by") val createdByResponse: CreatedByResponse?,
    @SerializedName("participant_count") val participantCount: Int?,
    @SerializedName("max_total_participants") val maxTotalParticipants: Int?,
    @SerializedName("commentary_token") val commentaryToken: String?,
    @SerializedName("start_time_ms") val startTimeMs: Long,
    @SerializedName("orion_level") val level: AudienceScope?,
    @SerializedName("orion_privacy") val privacy: Visibility?,
)
