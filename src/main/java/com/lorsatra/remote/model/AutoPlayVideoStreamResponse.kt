/*
 * Gson model of one auto-play stream, with its protocol, codec and source strings.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class AutoPlayVideoStreamResponse(
    @SerializedName("protocol") val protocol: String,
    @SerializedName("codec") val codec: String,
    @SerializedName("source") val source: String
)
