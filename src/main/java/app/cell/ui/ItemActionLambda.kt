package app.cell.ui

import android.graphics.Rect
import app.ui.decoration.HorizontalSpaceDecoration

/**
 * The per-position step of [HorizontalSpaceDecoration] with exceptLastLine: given an item's
 * adapter position, gives it right space unless it stands in the last column of its row.
 * A column count of Int.MAX_VALUE (one horizontal line) gives every item right space; a count of 1
 * (one vertical column) gives none.
 */
class ItemActionLambda(
    private val columnCount: Int,
    private val outRect: Rect,
    private val decoration: HorizontalSpaceDecoration,
) : (Int) -> Unit {
    override fun invoke(adapterPosition: Int) {
        if (adapterPosition % columnCount != columnCount - 1) {
            outRect.right = decoration.space
        }
    }
}
