package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Typed image entry; every field may be absent, so callers must null-check.
 */
data class MediaWithTypeResponse(
    @c_2("type")
    val type: String?,
    @c_2("url")
    val url: ImageResponse?,
    @c_2("relation")
    val relations: List<RelationResponse>?
)
