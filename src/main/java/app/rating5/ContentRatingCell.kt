/*
 * Groups the code, type, title, subtitle and media for one content entry shown in a rating cell.
 */
package app.rating5

import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class ContentRatingCell(
    val code: String,
    val contentType: ContentType,
    val title: String,
    val subtitle: String,
    val media: Media,
)
