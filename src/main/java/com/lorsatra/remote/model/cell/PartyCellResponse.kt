/*
 * Carries a party cell from the JSON response: its text, image, host, privacy and passcode flag,
 * timing, follow counts and content conditions. Gson fills each property from the key named in its
 * SerializedName annotation. Several of those keys differ from the property names.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.PartyUserResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * This is a plain class rather than a data class, so equality is by reference and no copy method
 * exists. Renamed keys include timestamp_ms to timestamp, alt_text to fallbackText and is_canceled
 * to isPartyCanceled. Tags reuse the RelationResponse type.
 */
class PartyCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("badges") val badges: List<BadgeResponse>?,
    @SerializedName("participant_count") val participantCount: Int,
    @SerializedName("host") val host: PartyUserResponse?,
    @SerializedName("privacy") val privacy: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("progress") val progress: Int,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("following") val following: Boolean?,
    @SerializedName("followings_count") val followingsCount: Int?,
    @SerializedName("start_time_ms") val startTimeMs: Long?,
    @SerializedName("timestamp_ms") val timestamp: Long?,
    @SerializedName("tags") val tags: List<RelationResponse>?,
    @SerializedName("is_canceled") val isPartyCanceled: Boolean?,
    @SerializedName("croppable") val isCroppable: Boolean?,
    @SerializedName("alt_text") val fallbackText: String?,
    @SerializedName("content_conditions") val contentConditions: List<ConditionResponse>?,
    @SerializedName("passcoded") val passcoded: Boolean,
) : Cell()
