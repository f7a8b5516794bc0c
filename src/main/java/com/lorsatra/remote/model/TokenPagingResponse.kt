/*
 * Token-based paging: page comes from "page_token" as a string, and offset also accepts "size".
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TokenPagingResponse(
    @SerializedName("page_token") override val page: String,
    @SerializedName(value = "offset", alternate = ["size"]) override val offset: Int
) : BasePagingResponse
