package com.lorsatra.remote.model.library

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.StillCut
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null, so the payload must carry the type and url keys.
 */
data class LibraryImageResponse(
    @c_2("type")
    val type: Media.Type,
    @c_2("url")
    val url: StillCut
)
