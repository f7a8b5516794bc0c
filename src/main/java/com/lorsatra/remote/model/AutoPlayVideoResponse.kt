package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the result object of the response.
 */
data class AutoPlayVideoResponse(
    @c_2("result")
    val result: AutoPlayVideoResult
)
