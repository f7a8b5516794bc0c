/*
 * Gson model of the remote feed setup: an auto-loading flag, default request data, filters and
 * tabs, each null when its key is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRemoteConfig(
    @SerializedName("auto_loading")
    val autoLoadingEnabled: Boolean? = null,
    @SerializedName("data")
    val data: FeedRequestData? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null,
    @SerializedName("tabs")
    val tabs: List<FeedTabConfig>? = null,
)
