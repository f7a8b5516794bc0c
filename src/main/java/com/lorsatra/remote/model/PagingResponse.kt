/*
 * Gson model for page-number paging, with an optional next URL; offset is read from the JSON key
 * "offset" or its alternate "size".
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class PagingResponse(
    @SerializedName("page") override val page: Int,
    @SerializedName(value = "offset", alternate = ["size"]) override val offset: Int,
    @SerializedName("url") val nextUrl: String?
) : BasePagingResponse
