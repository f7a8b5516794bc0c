/*
 * Renders one row of the paged notification list by looking up the item at the given position,
 * building a click action for it and passing the item's fields to the circle, post or grid row
 * that matches its type.
 */
package app.resources9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.notice.NoticeItem
import app.notice.NotificationCircle
import app.notice.NotificationGrid
import app.notice.NotificationPost
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.notification.NotificationViewModel

@Composable
fun LazyItemScope.NotificationItemsContent(
    pagingItems: LazyPagingItems<NoticeItem>,
    viewModel: NotificationViewModel,
    onNavigation: (Relation) -> Unit,
    position: Int
) {
    // A null slot, such as a placeholder that has not loaded yet, renders nothing for this row;
    // reading the index also tells the paging list which position is being shown.
    val value = pagingItems[position] ?: return
    // The action is rebuilt only when the view model, position, item or callback changes, so
    // recompositions with the same inputs hand the row the same onClick instance.
    val action = remember(viewModel, position, value, onNavigation) {
        NotificationClickAction(
            viewModel = viewModel,
            position = position,
            item = value,
            onNavigation = onNavigation
        )
    }
    // This when has no else branch, so an item of any other subtype draws nothing in this row.
    when (value) {
        is NotificationCircle -> NotificationCircleItem(
            notificationType = value.notificationType,
            title = value.title,
            message = value.subtitle,
            humanizedReceivedAt = value.humanizedReceivedAt,
            status = value.status,
            onClick = action
        )

        is NotificationPost -> NotificationPostItem(
            media = value.media,
            title = value.title,
            message = value.subtitle,
            humanizedReceivedAt = value.humanizedReceivedAt,
            status = value.status,
            onClick = action
        )

        is NotificationGrid -> NotificationGridItem(
            media = value.media,
            title = value.title,
            message = value.subtitle,
            humanizedReceivedAt = value.humanizedReceivedAt,
            status = value.status,
            onClick = action
        )
    }
}
