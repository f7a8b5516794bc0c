/*
 * Gson model of ad query filters. Each list matches an array parameter of the feed load and is
 * null when its key is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedAdQueryParamsConfig(
    @SerializedName("revenue_types")
    val revenueTypes: List<String>? = null,
    @SerializedName("category")
    val categories: List<String>? = null,
    @SerializedName("cps_category")
    val cpsCategories: List<String>? = null
)
