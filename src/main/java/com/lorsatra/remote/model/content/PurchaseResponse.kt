/*
 * Holds one purchase record read from JSON by Gson. Only expired_at is parsed into a Date, so its
 * accepted format depends on how the Gson instance is set up; the other timestamps stay raw
 * strings.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PurchaseResponse(
    @SerializedName("type_str")
    val type: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("unpacked_at")
    val unpackedAt: String?,
    @SerializedName("playable_expired_at")
    val playableExpiredAt: String?,
    @SerializedName("expired_at")
    val expiredAt: Date?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("source")
    val source: ContentSourceResponse?,
)
