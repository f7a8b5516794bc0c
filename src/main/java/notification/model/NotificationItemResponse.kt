/*
 * Holds one notification entry parsed by Gson from JSON, with each property bound to its
 * snake_case key through @SerializedName. Only subtitle, media, grid_images and relations are
 * typed nullable, so those keys may be missing or null in a payload; grid_images maps to
 * gridMedias.
 */
package notification.model

import app.relation2.RelationResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.google.gson.annotations.SerializedName

data class NotificationItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("cell_type") val cellType: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("alt_text") val altText: String,
    @SerializedName("category") val category: String,
    @SerializedName("humanized_received_at") val humanizedReceivedAt: String,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("grid_images") val gridMedias: List<MediaWithTypeResponse>?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("status") val status: String
)
