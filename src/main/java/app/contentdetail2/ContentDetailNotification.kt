/*
 * Describes a notification block made of a type, an icon URL and a list of text items.
 */
package app.contentdetail2

import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation

data class ContentDetailNotification(
    val type: NotificationType,
    val iconUrl: String,
    val items: List<Item>,
) {

    enum class NotificationType {
        NOTICE, INFO, EVENT, ALERT, UNKNOWN;
    }

    /**
     * Because actionUrlRelation defaults to null, an item can be built from text alone.
     */
    data class Item(
        val text: String,
        val actionUrlRelation: ActionUrlRelation? = null,
    )
}
