package app.volume

import app.cell.row2.PostRow
import cell3.RelationClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * The "more" click of a browse row header: the row's relation goes to the row's click listener
 * with the row information and no cell.
 */
class RowMoreClickAction(
    private val itemClickListener: RelationClickListener,
    private val row: PostRow,
    private val rowInformation: RowInformation,
) : Runnable {

    override fun run() {
        // The action is only set for rows with a relation.
        val relation = row.relation ?: return
        itemClickListener.onClick(relation, rowInformation, null)
    }
}
