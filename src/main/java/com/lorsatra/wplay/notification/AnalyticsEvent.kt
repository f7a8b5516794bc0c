/*
 * Builds the analytics payloads for the notification screen: each subclass pairs a fixed event id
 * and a TrackingEvent name with a map of string parameters that is recomputed on every read of
 * eventParams. Both subclasses share PATH and encode flags as "1" or "0" strings through the
 * companion helpers. An empty referrer is sent as null rather than as an empty value.
 */
package com.lorsatra.wplay.notification

import app.cell.relation.cellRelationContentType
import app.cell.relation.link
import app.notice.NoticeItem
import app.notice.NotificationStatus
import app.analytics.TrackingEvent

sealed class AnalyticsEvent constructor(
    val eventId: Int,
    val eventName: String
) {
    companion object {
        const val PATH = "/notification"

        /**
         * Any status other than READ counts as unread, so READ gives "0" and every other status
         * gives "1".
         */
        private fun getNotificationUnread(status: NotificationStatus): String =
            if (status == NotificationStatus.READ) "0" else "1"

        private fun getNotificationUnseen(notificationUnseen: Boolean): String =
            if (notificationUnseen) "1" else "0"
    }

    /**
     * Null values are kept as entries in the map rather than dropped, so consumers see every key.
     */
    abstract val eventParams: Map<String, String?>

    data class OnView(
        private val referrer: String?,
        private val notificationUnseen: Boolean
    ) : AnalyticsEvent(530, TrackingEvent.VIEW.eventName) {

        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_path" to PATH,
                "w_referrer" to referrer.takeIf { !referrer.isNullOrEmpty() },
                "w_notification_unseen" to getNotificationUnseen(notificationUnseen),
            )
    }

    data class OnClickNotification(
        private val referrer: String?,
        private val cellIndex: Int,
        private val notification: NoticeItem
    ) : AnalyticsEvent(531, TrackingEvent.CLICK.eventName) {

        override val eventParams: Map<String, String?>
            get() {
                // Read once so that the link, type, id and content type all come from the same
                // relation.
                val relation = notification.relation
                return mapOf(
                    "w_path" to PATH,
                    "w_target" to "cell",
                    "w_link" to relation.link(),
                    "w_referrer" to referrer.takeIf { !referrer.isNullOrEmpty() },
                    "w_cell_type" to notification.cellType,
                    "w_cell_index" to cellIndex.toString(),
                    "w_notification_unread" to getNotificationUnread(notification.status),
                    "w_cell_relation_type" to relation.type,
                    "w_cell_relation_id" to relation.relationId,
                    "w_cell_relation_content_type" to relation.cellRelationContentType(),
                    "w_notification_id" to notification.id,
                    "w_notification_category" to notification.notificationType,
                )
            }
    }
}
