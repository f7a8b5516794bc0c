package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null String.
 */
data class AutoPlayVideoStreamResponse(
    @c_2("protocol") val protocol: String,
    @c_2("codec") val codec: String,
    @c_2("source") val source: String
)
