/*
 * Carries one sales content item as an immutable value, with a media thumbnail, two ratings and
 * source badges.
 */
package app.cash.model2

import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * Equality and copy cover all ten fields; playability and mainSource may be null.
 */
data class SalesContent(
    val type: String,
    val id: String,
    val contentType: String,
    val title: String,
    val thumbnail: Media,
    val playability: Playability?,
    val predictRating: Double,
    val averageRating: Double,
    val sourceBadges: List<String>,
    val mainSource: ContentSource?,
)
