/*
 * Gson target for a download renewal, carrying an optional ping payload and an expire_at Long.
 */
package com.lorsatra.remote.model.playable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DownloadRenewResponse(
    @SerializedName("ping_payload") val pingPayload: String?,
    @SerializedName("expire_at") val expireAt: Long
)
