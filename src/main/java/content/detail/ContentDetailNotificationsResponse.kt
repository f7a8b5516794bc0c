package content.detail

import cs.SerializedName

/**
 * The list itself is nullable; treat null like an empty list.
 */
data class ContentDetailNotificationsResponse(
    @SerializedName("notifications")
    val notifications: List<ContentDetailNotificationResponse>?
)
