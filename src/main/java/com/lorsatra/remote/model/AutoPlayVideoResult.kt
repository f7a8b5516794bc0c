package com.lorsatra.remote.model

import z30.c_2

/**
 * The property is spelled steam while its annotation says stream.
 */
data class AutoPlayVideoResult(
    @c_2("stream")
    val steam: AutoPlayVideoStreamResponse
)
