package app.cell.ui

import androidx.compose.ui.unit.dp
import app.content.detail.ContentDetailHeader
import app.contentdetail2.ContentDetailNotification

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
				cells.size == 1 && (cells[0] as ContentDetailHeader.Notification).type == ContentDetailNotification.NotificationType.ALERT -> 0.dp
				else -> 8.dp
			}
			// Variant 1 reads another version's CellGroup.CellItem; it waits verbatim in
			// CellPredicateLambda.2.kt.
			else -> cells.size == 1
		}
	}
}
