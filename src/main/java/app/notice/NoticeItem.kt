package app.notice

import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * Read-only view of one notice shown in the notice list, in the property form its Kotlin
 * implementors override; the decompiled Java form waits in pending.
 */
interface NoticeItem {
    val altText: String

    val cellType: String

    val humanizedReceivedAt: String

    val id: String

    val notificationType: String

    val relation: Relation

    val status: NotificationStatus

    val subtitle: String?

    val title: String
}
