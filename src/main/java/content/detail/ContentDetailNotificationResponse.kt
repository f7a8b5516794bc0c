/*
 * Gson model of one detail notification: a type and an icon URL with optional text items, each
 * with an optional link.
 */
package content.detail

import com.google.gson.annotations.SerializedName

data class ContentDetailNotificationResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("items")
    val items: List<ItemResponse>?
) {
    data class ItemResponse(
        @SerializedName("text")
        val text: String,
        @SerializedName("url")
        val url: String?
    )
}
