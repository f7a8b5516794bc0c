package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ad request settings holding optional query parameters.
 */
data class FeedRequestAdConfig(
    @JsonKey("query_params")
    val queryParams: FeedAdQueryParamsConfig? = null
)
