/*
 * Serves as a (View) -> Unit click handler: each invocation hands the rank cell's content to the
 * onClick callback given at construction.
 */
package app.cell.viewholder

import android.view.View
import app.cell.RankCell

class RankCellClickListener(
    val onClick: (Any?) -> Unit,
    val cell: RankCell,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            KIND_CONTENT -> onClick(cell.content)
            KIND_RANK -> onClick(cell.content)
            else -> onClick(cell.content)
        }
    }

    companion object {
        private const val KIND_CONTENT = 0
        private const val KIND_RANK = 1
    }
}
