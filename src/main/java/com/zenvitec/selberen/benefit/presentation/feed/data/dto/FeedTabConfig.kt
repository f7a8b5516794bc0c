/*
 * Gson-read tab entry with a name, its own request data and optional filters, each nullable when
 * missing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedTabConfig(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("data")
    val data: FeedRequestData? = null,

    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null,
)
