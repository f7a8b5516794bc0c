/*
 * Converts a gift history API item into the GiftHistory model. The counterpart's name is chosen by
 * the direction, and missing title, description or image values become empty strings.
 */
package app.gift2

import app.gift.GiftItemResponse
import app.gift3.GiftHistory
import app.gift3.GiftHistory.GiftDirection
import app.gift3.GiftStatus
import app.mapper.toMedia
import com.lorsatra.domain.content.entity.MappingSource
import java.text.SimpleDateFormat
import java.util.Locale

fun GiftItemResponse.toDto(type: String): GiftHistory {
    val direction = GiftDirection.to(type)
    return GiftHistory(
        type = direction,
        code = code,
        userName = when (direction) {
            GiftDirection.SENT -> to?.name
            GiftDirection.RECEIVER -> from?.name
            GiftDirection.UNKNOWN -> null
        },
        contentName = content.titles?.title ?: "",
        contentDescription = content.source.name?.medium ?: "",
        source = MappingSource(content.source.type),
        imageUrl = content.artworks.thumbnail?.toMedia()?.cellMedia ?: "",
        statusDescription = statusDescription,
        status = GiftStatus.entries.firstOrNull { it.status == status } ?: GiftStatus.USED,
        sentAt = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(sentAt),
        contentPurchaseDesc = contentPurchaseDesc,
    )
}
