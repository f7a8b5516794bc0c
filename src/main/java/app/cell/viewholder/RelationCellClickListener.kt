package app.cell.viewholder

import android.view.View
import app.cell.SquareListCell

/**
 * Invoking it with the clicked view passes the relation of the given SquareListCell to onClick, so
 * it works as a click handler.
 */
class RelationCellClickListener(
    val onClick: (Any?) -> Unit,
    val cell: SquareListCell,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val relation = when (kind) {
            KIND_RELATION -> cell.relation
            else -> cell.relation
        }
        onClick(relation)
    }

    companion object {
        private const val KIND_RELATION = 0
    }
}
