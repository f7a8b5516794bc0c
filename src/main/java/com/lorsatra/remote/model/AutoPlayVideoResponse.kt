package com.lorsatra.remote.model

import z30.c_2

/**
 * Wraps the result object of the response.
 */
data class AutoPlayVideoResponse(
    @c_2("result")
    val result: AutoPlayVideoResult
)
