/*
 * Gson model holding the stream object of the auto-play result in the property steam.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class AutoPlayVideoResult(
    @SerializedName("stream")
    val steam: AutoPlayVideoStreamResponse
)
