/*
 * Turns a notification click into a no-argument function that marks the item read in the view
 * model at its list position and then navigates to the relation the item carries.
 */
package app.resources9

import app.notice.NoticeItem
import app.notice.NotificationCircle
import app.notice.NotificationGrid
import app.notice.NotificationPost
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.notification.NotificationViewModel

class NotificationClickAction(
    private val viewModel: NotificationViewModel,
    private val position: Int,
    private val item: NoticeItem,
    private val onNavigation: (Relation) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.readNotification(
            index = position,
            notification = item
        )
        // Circle, post and grid items each carry a relation; any other NoticeItem subtype throws
        // here.
        val relation = when (item) {
            is NotificationCircle -> item.relation
            is NotificationPost -> item.relation
            is NotificationGrid -> item.relation
            else -> throw NoWhenBranchMatchedException()
        }
        onNavigation(relation)
    }
}
