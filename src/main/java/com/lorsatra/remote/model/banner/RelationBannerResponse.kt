/*
 * Describes a relation banner cell through its cell type, background, badge, description, media
 * image, id and type, plus a list of buttons.
 */
package com.lorsatra.remote.model.banner

import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

class RelationBannerResponse(
    @SerializedName("cell_type")
    val cellType: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("buttons")
    val buttons: List<Button>?,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
) {
    /**
     * Each button has its own text, background and nullable list of RelationResponse entries, so
     * two buttons mean two separate lists.
     */
    data class Button(
        @SerializedName("text")
        val text: String?,
        @SerializedName("background")
        val background: String?,
        @SerializedName("relations")
        val relations: List<RelationResponse>?
    )
}
