package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key named in its SerializedName annotation, so Kotlin names may
 * differ from the wire names, as fallbackText reads media_fallback_text and memberCount reads
 * participant_count. Most fields are nullable, so a missing key gives null; duration, progress,
 * footerType and rank are non-null and expected in every cell.
 */
data class BrowseCellResponse(
    @SerializedName("cell_type")
    val cellType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("badge")
    val badge: Any?,
    @SerializedName("badges")
    val badges: List<BadgeResponse>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("media_fallback_text")
    val fallbackText: String?,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("grid_images")
    val gridMedias: List<MediaWithTypeResponse>?,
    @SerializedName("background")
    val background: BackgroundResponse?,

    @SerializedName("user_image")
    val userImage: MediaWithTypeResponse?,
    @SerializedName("participant_count")
    val memberCount: Int?,
    @SerializedName("host")
    val host: UserResponse?,
    @SerializedName("privacy")
    val privacy: String?,

    @SerializedName("relations")
    val relations: List<ResponseRelation>?,

    @SerializedName("duration")
    val duration: Int,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("footer_type")
    val footerType: String,
    @SerializedName("thumbnail_badges")
    val thumbnailBadges: ThumbnailBadgeResponse?,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("type")
    val type: String?
)
