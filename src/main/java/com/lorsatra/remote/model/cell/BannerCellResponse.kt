/*
 * Holds one banner cell that Gson builds from JSON, binding each property to its snake_case key.
 * It joins the sealed Cell hierarchy by overriding cellType.
 */
package com.lorsatra.remote.model.cell

import app.relation2.RelationResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * Only cellType is non-null. Any other missing key leaves null. cellType holds the raw string that
 * Cell.Type.stringTo can map to a kind.
 */
data class BannerCellResponse(
    @SerializedName("cell_type")
    override val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
    @SerializedName("type")
    val type: String?,
) : Cell()
