/*
 * Maps a network composite badge to a domain CellBadge, and a Badge to a stored BadgeEntity.
 */
package app.mapper2

import app.browse.cell.BadgeEntity
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.wplay.core.dto.aiocontent.Badge

/**
 * Missing text and background opacities default to 1f. A null texts list becomes empty, and a null
 * text becomes "". Colors, border and location pass through unchanged.
 */
fun CompositeBadgeResponse.toDto() = CellBadge(
    texts = texts?.map {
        CellBadge.Text(
            text = it.text.orEmpty(),
            color = it.textColor,
            opacity = it.textOpacity?.toFloat() ?: 1f
        )
    }.orEmpty(),
    backgroundColor = backgroundColor,
    backgroundOpacity = backgroundOpacity?.toFloat() ?: 1f,
    borderColor = borderColor,
    borderRadius = borderRadius,
    location = location,
)

fun Badge.toEntity(): BadgeEntity = BadgeEntity(
    badgeBackground = background,
    badgeIcon = icon,
    badgeText = text,
    textColor = textColor
)
