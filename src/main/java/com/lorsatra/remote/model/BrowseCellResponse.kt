package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is filled from the JSON key named in its c_2 annotation, so Kotlin names may
 * differ from the wire names, as fallbackText reads media_fallback_text and memberCount reads
 * participant_count. Most fields are nullable, so a missing key gives null; duration, progress,
 * footerType and rank are non-null and expected in every cell.
 */
data class BrowseCellResponse(
    @c_2("cell_type")
    val cellType: String?,
    @c_2("title")
    val title: String?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("titles")
    val titles: TitlesResponse?,
    @c_2("badge")
    val badge: Any?,
    @c_2("badges")
    val badges: List<BadgeResponse>?,
    @c_2("description")
    val description: String?,
    @c_2("media_fallback_text")
    val fallbackText: String?,
    @c_2("media")
    val media: ImageResponse?,
    @c_2("grid_images")
    val gridMedias: List<MediaWithTypeResponse>?,
    @c_2("background")
    val background: BackgroundResponse?,

    @c_2("user_image")
    val userImage: MediaWithTypeResponse?,
    @c_2("participant_count")
    val memberCount: Int?,
    @c_2("host")
    val host: UserResponse?,
    @c_2("privacy")
    val privacy: String?,

    @c_2("relations")
    val relations: List<ResponseRelation>?,

    @c_2("duration")
    val duration: Int,
    @c_2("progress")
    val progress: Int,
    @c_2("footer_type")
    val footerType: String,
    @c_2("thumbnail_badges")
    val thumbnailBadges: ThumbnailBadgeResponse?,
    @c_2("rank")
    val rank: Int,
    @c_2("line1")
    val line1: String?,
    @c_2("line2")
    val line2: String?,
    @c_2("type")
    val type: String?
)
