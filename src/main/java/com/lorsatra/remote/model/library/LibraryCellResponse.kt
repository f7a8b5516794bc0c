package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.StillCut

/**
 * Wire keys come from the SerializedName annotations, so renaming a property is safe but changing a key
 * breaks parsing; relations is non-null, so payloads need that list, while grid_images and
 * composite_badges may be absent.
 */
data class LibraryCellResponse(
    @SerializedName("cell_type")
    val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("media")
    val media: StillCut?,
    @SerializedName("relations")
    val relations: List<RelationResponse>,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("grid_images")
    val images: List<MediaWithTypeResponse>?,
    @SerializedName("user_image")
    val userImage: LibraryImageResponse?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("source")
    val source: ContentSourceResponse?,
    @SerializedName("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?
)
