/*
 * Gson model pairing a Media.Type with a StillCut, read from the "type" and "url" keys.
 */
package com.lorsatra.remote.model.library

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.StillCut
import com.google.gson.annotations.SerializedName

data class LibraryImageResponse(
    @SerializedName("type")
    val type: Media.Type,
    @SerializedName("url")
    val url: StillCut
)
