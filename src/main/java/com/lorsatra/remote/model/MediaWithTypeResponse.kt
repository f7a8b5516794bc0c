/*
 * Typed image entry whose fields may all be absent.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

data class MediaWithTypeResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: ImageResponse?,
    @SerializedName("relation")
    val relations: List<RelationResponse>?
)
