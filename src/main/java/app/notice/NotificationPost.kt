/*
 * Immutable notice item holding the shared NoticeItem fields plus a Media value, with the same
 * fields as NotificationGrid.
 */
package app.notice

import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * Data-class equality checks the type, so a post never equals a grid with identical fields.
 */
data class NotificationPost(
    override val id: String,
    override val cellType: String,
    override val title: String,
    override val subtitle: String?,
    override val altText: String,
    override val humanizedReceivedAt: String,
    val media: Media,
    override val relation: Relation,
    override val status: NotificationStatus,
    override val notificationType: String,
) : NoticeItem
