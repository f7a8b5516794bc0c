package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null, so each ping must carry a payload, progress and duration.
 */
data class WebtoonPingRequest(
    @c_2("ping_payload")
    val pingPayload: String,
    @c_2("progress")
    val progress: Int,
    @c_2("duration")
    val duration: Long
)
