/*
 * Gson maps JSON to this square list cell model using the key named in each SerializedName
 * annotation. Only cellType is declared non-null; every other field is nullable.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.HeaderImageResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends Cell and overrides its cellType. It holds both plain title and subtitle strings and a
 * titles object, plus one media image, grid media with types, a user header image and relations.
 */
data class SquareListCellResponse(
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
    @SerializedName("grid_images")
    val gridMedias: List<MediaWithTypeResponse>?,
    @SerializedName("user_image")
    val userImage: HeaderImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
) : Cell()
