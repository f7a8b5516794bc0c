/*
 * Immutable notice item for the circle cell layout, carrying only the shared NoticeItem fields
 * and, unlike the grid and post items, no media.
 */
package app.notice

import com.lorsatra.domain.cell.entity.relation.Relation

data class NotificationCircle(
    override val id: String,
    override val cellType: String,
    override val title: String,
    override val subtitle: String?,
    override val altText: String,
    override val humanizedReceivedAt: String,
    override val relation: Relation,
    override val status: NotificationStatus,
    override val notificationType: String,
) : NoticeItem
