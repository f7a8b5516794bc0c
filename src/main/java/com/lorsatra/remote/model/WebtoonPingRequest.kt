/*
 * Request body that Gson writes with the keys ping_payload, progress and duration.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class WebtoonPingRequest(
    @SerializedName("ping_payload")
    val pingPayload: String,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("duration")
    val duration: Long
)
