/*
 * Gson model for the auto-play video reply, which wraps a single result object.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class AutoPlayVideoResponse(
    @SerializedName("result")
    val result: AutoPlayVideoResult
)
