/*
 * Converts notification responses from the network into cache entities, and cache entities back
 * into NoticeItem cells. toEntity keeps the cell type as its raw string but returns null when
 * CellType2 cannot parse it, so the mediator's mapNotNull drops such items before they reach the
 * cache. toDto parses the type again and uses it to pick NotificationGrid, NotificationCircle or
 * NotificationPost. It throws when the type no longer parses or when none of the relations is a
 * Relation.
 */
package data.notification

import app.mapper2.RelationMapper
import app.mapper2.getMedia
import app.mapper2.toEntity
import app.notification.NotificationEntity
import app.notice.CellType2
import app.notice.NoticeItem
import app.notice.NotificationCircle
import app.notice.NotificationGrid
import app.notice.NotificationPost
import app.notice.NotificationStatus
import com.lorsatra.domain.cell.entity.relation.Relation
import notification.model.NotificationItemResponse

fun NotificationItemResponse.toEntity(): NotificationEntity? {
    // The parsed value is only used as a filter, and the stored field stays the original string.
    CellType2.parse(cellType) ?: return null

    return NotificationEntity(
        id = id,
        cellType = cellType,
        title = title,
        subtitle = subtitle,
        altText = altText,
        humanizedReceivedAt = humanizedReceivedAt,
        media = media?.toEntity(),
        gridMedias = gridMedias?.map { it.toEntity() },
        relations = relations.orEmpty().mapNotNull { RelationMapper.toDto(it) },
        status = status,
        category = category
    )
}

fun NotificationEntity.toDto(): NoticeItem {
    // Grid and portrait cells take this media, and the circle cell drops it.
    val media = getMedia(this.media, gridMedias)
    // An entity whose stored type does not parse throws here instead of yielding a cell.
    val type = CellType2.parse(cellType)
        ?: throw Exception("should clear db")

    // This when has no else branch, so a new CellType2 constant needs its own branch here before
    // the code compiles.
    return when (type) {
        CellType2.GRID -> NotificationGrid(
            id = id,
            cellType = cellType,
            title = title,
            subtitle = subtitle,
            altText = altText,
            humanizedReceivedAt = humanizedReceivedAt,
            media = media,
            relation = relations.filterIsInstance<Relation>().firstOrNull()
                ?: throw Exception("relation can't found : $relations"),
            status = NotificationStatus.parse(status),
            notificationType = category
        )
        CellType2.CIRCLE -> NotificationCircle(
            id = id,
            cellType = cellType,
            title = title,
            subtitle = subtitle,
            altText = altText,
            humanizedReceivedAt = humanizedReceivedAt,
            relation = relations.filterIsInstance<Relation>().firstOrNull()
                ?: throw Exception("relation can't found : $relations"),
            status = NotificationStatus.parse(status),
            notificationType = category
        )
        CellType2.PORTRAIT -> NotificationPost(
            id = id,
            cellType = cellType,
            title = title,
            subtitle = subtitle,
            altText = altText,
            humanizedReceivedAt = humanizedReceivedAt,
            media = media,
            relation = relations.filterIsInstance<Relation>().firstOrNull()
                ?: throw Exception("relation can't found : $relations"),
            status = NotificationStatus.parse(status),
            notificationType = category
        )
    }
}
