/*
 * Maps a chat user's JSON fields, including a session token and its expiry kept as an unparsed
 * string, onto nullable properties.
 */
package com.lorsatra.remote.party.response.chat

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ChatUserResponse(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("session_token") val sessionToken: String?,
    @SerializedName("expires_at") val expiresAt: String?,
) : BaseResponse()
