/*
 * Pairs a filter name with the request data picked when that name matches; both may be null.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

data class FeedFilterConfig(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("data")
    val data: FeedRequestData? = null,
)
