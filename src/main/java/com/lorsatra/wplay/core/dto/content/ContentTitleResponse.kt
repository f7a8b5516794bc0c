/*
 * Gson-mapped response with a nullable title read from the "title" key.
 */
package com.lorsatra.wplay.core.dto.content

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class ContentTitleResponse(
    @SerializedName("title") val title: String?,
) : BaseResponse()
