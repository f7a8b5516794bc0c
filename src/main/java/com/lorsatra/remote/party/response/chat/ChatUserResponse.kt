package com.lorsatra.remote.party.response.chat

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Chat session credentials for a user. expiresAt is kept as a raw string, so callers parse it
 * themselves before comparing times.
 */
data class ChatUserResponse(
    @c_2("user_id") val userId: String?,
    @c_2("nickname") val nickname: String?,
    @c_2("session_token") val sessionToken: String?,
    @c_2("expires_at") val expiresAt: String?,
) : BaseResponse()
