package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is spelled steam while its annotation says stream.
 */
data class AutoPlayVideoResult(
    @c_2("stream")
    val steam: AutoPlayVideoStreamResponse
)
