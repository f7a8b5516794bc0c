/*
 * Turns a View click into a call of onClick with the cell data's contentRelation. Every key value
 * forwards that same value.
 */
package app.cell.viewholder

import android.view.View
import app.cell.CellData

class ContentRelationClickListener(
    private val onClick: (Any?) -> Unit,
    private val cell: CellData,
    private val key: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (key) {
            0 -> onClick(cell.contentRelation)
            else -> onClick(cell.contentRelation)
        }
    }
}
