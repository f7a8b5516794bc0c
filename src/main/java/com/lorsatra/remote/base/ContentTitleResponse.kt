/*
 * Gson-mapped response holding an optional title plus the inherited meta.
 */
package com.lorsatra.remote.base

import com.google.gson.annotations.SerializedName

data class ContentTitleResponse(
        @SerializedName("title") val title: String?
) : BaseResponse()
