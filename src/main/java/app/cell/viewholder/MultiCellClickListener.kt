package app.cell.viewholder

import android.view.View
import app.cell.PlayingCell

class MultiCellClickListener(
    private val onClick: (Any?) -> Unit,
    private val cell: PlayingCell,
    private val key: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // All three branches pass the same cell content.
        when (key) {
            0 -> onClick(cell.content)
            1 -> onClick(cell.content)
            else -> onClick(cell.content)
        }
    }
}
