package notification.model

import app.relation2.RelationResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one notification item. Nullable fields may be absent or null in the payload.
 */
data class NotificationItemResponse(
    @c_2("id") val id: String,
    @c_2("cell_type") val cellType: String,
    @c_2("title") val title: String,
    @c_2("subtitle") val subtitle: String?,
    @c_2("alt_text") val altText: String,
    @c_2("category") val category: String,
    @c_2("humanized_received_at") val humanizedReceivedAt: String,
    @c_2("media") val media: ImageResponse?,
    @c_2("grid_images") val gridMedias: List<MediaWithTypeResponse>?,
    @c_2("relations") val relations: List<RelationResponse>?,
    @c_2("status") val status: String
)
