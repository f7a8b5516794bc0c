/*
 * Describes one cell of a paged feed list as Gson reads it from JSON, with each property bound to
 * the key named in its SerializedName.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly; a key missing from the JSON leaves its field null, even for non-null
 * types such as title or button.
 */
data class ForYouCellResponse(
    @SerializedName("cell_type") val cellType: String?,
    @SerializedName("background_color") val background: String?,
    @SerializedName("media") val media: ForYouMediaResponse?,
    @SerializedName("comment") val comment: CommentDetailResponse?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("thumbnail") val thumbnail: MediaWithTypeResponse?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("button") val button: ForYouButton,
    @SerializedName("relations") val relations: List<ResponseRelation>,
    @SerializedName("remy") val remy: RemyResponse?
)
