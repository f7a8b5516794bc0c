package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A named filter and the request data it applies.
 */
data class FeedFilterConfig(
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("data")
    val data: FeedRequestData? = null
)
