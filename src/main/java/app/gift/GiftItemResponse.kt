/*
 * Gson model for one gift entry in the history list, with its codes, content, sender, recipient,
 * message, status and timestamps.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only sentAt is parsed into a Date by Gson; expiredAt and usedAt stay raw strings and are null
 * when the JSON holds no value.
 */
data class GiftItemResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("content")
    val content: GiftContentResponse,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("from")
    val from: SimpleUserResponse?,
    @SerializedName("to")
    val to: SimpleUserResponse?,
    @SerializedName("human_readable_code")
    val humanReadableCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_description")
    val statusDescription: String,
    @SerializedName("used_at")
    val usedAt: String?,
    @SerializedName("sent_at")
    val sentAt: Date,
    @SerializedName("content_purchase_desc")
    val contentPurchaseDesc: String,
)
