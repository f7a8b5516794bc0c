package com.lorsatra.remote.model.banner

import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Not a data class, unlike the other banner models, so equality and hashCode are by reference.
 */
class RelationBannerResponse(
    @c_2("cell_type")
    val cellType: String?,
    @c_2("background")
    val background: String?,
    @c_2("badge")
    val badge: String?,
    @c_2("description")
    val description: String?,
    @c_2("media")
    val media: ImageResponse?,
    @c_2("buttons")
    val buttons: List<Button>?,
    @c_2("id")
    val id: String? = null,
    @c_2("type")
    val type: String? = null,
) {
    /**
     * Each button nests its own relations list, which may be null.
     */
    data class Button(
        @c_2("text")
        val text: String?,
        @c_2("background")
        val background: String?,
        @c_2("relations")
        val relations: List<RelationResponse>?
    )
}
