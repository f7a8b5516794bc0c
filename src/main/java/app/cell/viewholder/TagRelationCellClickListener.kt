/*
 * Serves as a (View) -> Unit click handler; invoking it with the clicked view passes the tag
 * cell's tagRelation to the onClick callback.
 */
package app.cell.viewholder

import android.view.View
import app.cell.TagCell

class TagRelationCellClickListener(
    val onClick: (Any?) -> Unit,
    val cell: TagCell,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val tagRelation = when (kind) {
            KIND_TAG_RELATION -> cell.tagRelation
            else -> cell.tagRelation
        }
        onClick(tagRelation)
    }

    companion object {
        private const val KIND_TAG_RELATION = 0
    }
}
