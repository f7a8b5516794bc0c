/*
 * Holds the server's status and message together with the play target's code, watching source and
 * titles, each nullable and filled by Gson from its JSON key.
 */
package com.lorsatra.remote.party.response.party

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class PlayTargetDataResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("play_target_code")
    val playTargetCode: String?,
    @SerializedName("watching_source")
    val watchingSource: String?,
    @SerializedName("play_target_titles")
    val titles: TitlesResponse?,
) : BaseResponse()
