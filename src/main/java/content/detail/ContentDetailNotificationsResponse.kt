/*
 * Wraps the notifications list, which stays null when the key is missing.
 */
package content.detail

import com.google.gson.annotations.SerializedName

data class ContentDetailNotificationsResponse(
    @SerializedName("notifications")
    val notifications: List<ContentDetailNotificationResponse>?
)
