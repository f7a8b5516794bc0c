/*
 * Carries optional ad query filter lists that Gson fills from snake_case JSON keys; a missing key
 * leaves its list null.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

data class FeedAdQueryParamsConfig(
    @SerializedName("revenue_types")
    val revenueTypes: List<String>? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("cps_categories")
    val cpsCategories: List<String>? = null,
)
