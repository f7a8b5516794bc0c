/*
 * Gson-mapped response that holds a title and a list of text-and-image display items; both fields
 * are nullable and default to null.
 */
package com.lorsatra.remote.tv.bridge

import com.lorsatra.remote.base.BaseResponse
import app.abacus.model.TextImageBlock
import com.google.gson.annotations.SerializedName

data class TvBridge(
        @field:SerializedName("title")
        var title: String? = null,
        @field:SerializedName("display_items")
        var displayItems: List<TextImageBlock>? = null
) : BaseResponse()
