package app.volume

import android.view.View
import app.cell.row2.CellRow2
import app.cell.viewholder.TheaterRowViewHolder
import app.cell.viewholder.TheaterSnapRowViewHolder
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * The "more" click of a theater row header; [key] selects the holder the click came from. The row's
 * relation is reported to that holder's click listener with the row information and no cell.
 */
class MoreClickAction(
    private val holder: Any,
    private val row: CellRow2,
    private val key: Int,
    private val rowInformation: RowInformation,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The action is only set for rows with a relation.
        val relation = row.relation ?: return
        when (key) {
            11 -> (holder as TheaterRowViewHolder).itemClickListener.onClick(relation, rowInformation, null)
            else -> (holder as TheaterSnapRowViewHolder).itemClickListener.onClick(relation, rowInformation, null)
        }
    }
}
