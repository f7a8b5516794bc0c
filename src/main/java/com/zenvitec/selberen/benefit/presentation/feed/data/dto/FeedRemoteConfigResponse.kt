/*
 * Gson envelope wrapping the feed configuration with an expires_at value; both are null when
 * missing from the JSON.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRemoteConfigResponse(
    @SerializedName("config")
    val config: FeedRemoteConfig? = null,
    @SerializedName("expires_at")
    val expiresAt: Long? = null
)
