/*
 * Wraps the ad query parameters from which FeedRequestData reads revenue types and categories.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

data class FeedRequestAdConfig(
    @SerializedName("query_params")
    val queryParams: FeedAdQueryParamsConfig,
)
