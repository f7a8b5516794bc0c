/*
 * Response model with a title and a list of icon-and-text display items, both filled by Gson.
 */
package com.lorsatra.wplay.core.dto.tv.bridge

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class TvBridge(
    @SerializedName("title") var title: String? = null,
    @SerializedName("display_items") var displayItems: List<QualityIconText>? = null
) : BaseResponse()
