/*
 * Gson model for a response that carries only an unread count.
 */
package notification.model

import com.google.gson.annotations.SerializedName

data class UnreadNoticeResponse(
    @SerializedName("count") val count: Int
)
