/*
 * Gson model pairing a filter name with its request data; both are nullable.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedFilterConfig(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("data")
    val data: FeedRequestData? = null
)
