/*
 * Describes a shareable party as the server returns it, with codes, creator, participant counts,
 * display assets and start time read by Gson from snake_case keys, all nullable except the start
 * time.
 */
package com.lorsatra.remote.party.response.party

import app.content.CreatedByResponse
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.core.dto.Channel
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.google.gson.annotations.SerializedName

data class PartyShareAssetResponse(
    @SerializedName("channel")
    val channel: Channel?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("content_code")
    val contentCode: String?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("created_by")
    val createdByResponse: CreatedByResponse?,
    @SerializedName("participant_count")
    val participantCount: Int?,
    @SerializedName("max_total_participants")
    val maxTotalParticipants: Int?,
    @SerializedName("chat_type")
    val chatType: String?,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail?,
    @SerializedName("start_time_ms")
    val startTimeMs: Long,
) : BaseResponse()
