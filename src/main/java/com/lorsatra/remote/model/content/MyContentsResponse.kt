/*
 * Holds four Content lists read by Gson from the wishes, watchings, watched and theaters keys, and
 * extends BaseResponse.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.content.Content
import com.google.gson.annotations.SerializedName

/**
 * A list is null when its key is missing, not empty.
 */
data class MyContentsResponse(
    @SerializedName("wishes") val wishes: List<Content>?,
    @SerializedName("watchings") val watchings: List<Content>?,
    @SerializedName("watched") val watched: List<Content>?,
    @SerializedName("theaters") val theaters: List<Content>?,
) : BaseResponse()
