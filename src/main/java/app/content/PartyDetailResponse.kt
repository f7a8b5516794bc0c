/*
 * Holds the party detail payload that Gson reads from JSON, binding each property to the
 * snake_case key named in its @SerializedName annotation.
 */
package app.content

import com.lorsatra.remote.model.PartyUserResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class reflectively without running the constructor, so non-null types are not
 * enforced: a missing code arrives as null, and missing numbers or flags read as 0 or false.
 */
data class PartyDetailResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("participant_count") val participantCount: Int,
    @SerializedName("host") val host: PartyUserResponse?,
    @SerializedName("content") val content: PartyDetailContentResponse?,
    @SerializedName("privacy") val privacy: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("progress") val progress: Int,
    @SerializedName("followings_count") val followingsCount: Int,
    @SerializedName("following") val following: Boolean,
    @SerializedName("start_time_ms") val startTimeMs: Long,
    @SerializedName("timestamp_ms") val timestampMs: Long,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("passcoded") val passcoded: Boolean,
)
