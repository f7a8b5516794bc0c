package com.lorsatra.remote.model.library

import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.StillCut

/**
 * Wire keys come from the c_2 annotations, so renaming a property is safe but changing a key
 * breaks parsing; relations is non-null, so payloads need that list, while grid_images and
 * composite_badges may be absent.
 */
data class LibraryCellResponse(
    @c_2("cell_type")
    val cellType: String,
    @c_2("title")
    val title: String?,
    @c_2("media")
    val media: StillCut?,
    @c_2("relations")
    val relations: List<RelationResponse>,
    @c_2("subtitle")
    val subTitle: String?,
    @c_2("grid_images")
    val images: List<MediaWithTypeResponse>?,
    @c_2("user_image")
    val userImage: LibraryImageResponse?,
    @c_2("icon")
    val icon: String?,
    @c_2("badge")
    val badge: String?,
    @c_2("source")
    val source: ContentSourceResponse?,
    @c_2("composite_badges")
    val compositeBadges: List<CompositeBadgeResponse>?
)
