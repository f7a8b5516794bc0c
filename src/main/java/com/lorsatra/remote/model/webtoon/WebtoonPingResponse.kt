/*
 * Carries the optional "ping_payload" string that Gson reads from a reply.
 */
package com.lorsatra.remote.model.webtoon

import com.google.gson.annotations.SerializedName

data class WebtoonPingResponse(
    @SerializedName("ping_payload") val pingPayload: String?,
)
