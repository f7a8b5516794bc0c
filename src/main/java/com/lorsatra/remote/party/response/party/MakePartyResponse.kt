/*
 * Carries the channel, id and code the server returns for a newly made party, each left null when
 * its key is absent.
 */
package com.lorsatra.remote.party.response.party

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.core.dto.Channel
import com.google.gson.annotations.SerializedName

data class MakePartyResponse(
    @SerializedName("channel")
    val channel: Channel?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
) : BaseResponse()
