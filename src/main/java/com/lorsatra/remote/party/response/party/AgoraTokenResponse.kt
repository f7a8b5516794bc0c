/*
 * Holds the token string that Gson reads from the "commentary_token" key of the server's response.
 */
package com.lorsatra.remote.party.response.party

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AgoraTokenResponse(
    @SerializedName("commentary_token")
    val token: String
) : BaseResponse()
