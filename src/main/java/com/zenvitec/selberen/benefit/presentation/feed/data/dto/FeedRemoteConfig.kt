package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Remote feed settings; every field is null when absent, so callers need their own defaults.
 */
data class FeedRemoteConfig(
    @JsonKey("auto_loading")
    val autoLoadingEnabled: Boolean? = null,
    @JsonKey("data")
    val data: FeedRequestData? = null,
    @JsonKey("filters")
    val filters: List<FeedFilterConfig>? = null,
    @JsonKey("tabs")
    val tabs: List<FeedTabConfig>? = null,
)
