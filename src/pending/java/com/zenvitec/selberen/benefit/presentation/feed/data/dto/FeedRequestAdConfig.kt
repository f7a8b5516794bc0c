package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import json.JsonKey

/**
 * Ad request settings holding optional query parameters.
 */
data class FeedRequestAdConfig(
    @JsonKey("query_params")
    val queryParams: FeedAdQueryParamsConfig? = null
)
