/*
 * One stream entry read by Gson: resolution, source and type, each nullable.
 */
package com.lorsatra.remote.model.webtoon

import com.google.gson.annotations.SerializedName

data class StreamResponse(
    @SerializedName("resolution")
    val resolution: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("type")
    val type: String?
)
