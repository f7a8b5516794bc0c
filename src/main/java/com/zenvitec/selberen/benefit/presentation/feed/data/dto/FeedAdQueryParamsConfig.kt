package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ad query filters read from remote config; each list is null when the key is absent.
 */
data class FeedAdQueryParamsConfig(
    @JsonKey("revenue_types")
    val revenueTypes: List<String>? = null,
    @JsonKey("category")
    val categories: List<String>? = null,
    @JsonKey("cps_category")
    val cpsCategories: List<String>? = null
)
