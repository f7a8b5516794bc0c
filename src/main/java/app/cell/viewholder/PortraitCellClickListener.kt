/*
 * Invoking it with the clicked view passes the portrait cell's content to onClick, so an instance
 * can serve directly as a (View) -> Unit click handler.
 */
package app.cell.viewholder

import android.view.View
import com.lorsatra.domain.cell.entity.cell.PortraitCell

class PortraitCellClickListener(
    val onClick: (Any?) -> Unit,
    val cell: PortraitCell,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val content = when (kind) {
            KIND_CONTENT -> cell.content
            else -> cell.content
        }
        onClick(content)
    }

    companion object {
        private const val KIND_CONTENT = 0
    }
}
