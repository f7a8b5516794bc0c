/*
 * Gson target pairing a download's playable data with its ping payload.
 */
package com.lorsatra.remote.model.playable

import androidx.annotation.Keep
import com.lorsatra.remote.model.PlayableResponse

import com.google.gson.annotations.SerializedName

@Keep
data class DownloadPlayableResponse (
    @SerializedName("ping_payload") val pingPayload: String?,
    @SerializedName("playable") val playable: PlayableResponse?
)
