package app.cell.ui

import androidx.compose.ui.unit.dp
import app.content.detail.ContentDetailHeader
import app.datastore.CellGroup
import app.notification.NotificationInfo

/**
 * Computes a value derived from [cells], chosen by [variant].
 */
class CellPredicateLambda(
	val cells: List<*>,
	val variant: Int,
) : Function0<Any?> {
	override operator fun invoke(): Any {
		return when(variant) {
			0 -> when {
				// A lone ALERT notification gets no spacing. Any other list gets 8 dp, empty lists
				// included.
				cells.size == 1 && (cells[0] as ContentDetailHeader.ContentDetailNotification).type == NotificationInfo.NotificationType.ALERT -> 0.dp
				else -> 8.dp
			}
			// True if any cell is purchased; an empty list gives false. Every element must be a
			// CellItem.
			1 -> cells.any { (it as CellGroup.CellItem).isPurchased }
			else -> cells.size == 1
		}
	}
}
