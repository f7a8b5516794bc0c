package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the remote config with its expiry value, null when not sent.
 */
data class FeedRemoteConfigResponse(
    @JsonKey("config")
    val config: FeedRemoteConfig? = null,
    @JsonKey("expires_at")
    val expiresAt: Long? = null
)
