/*
 * Wraps a cell click handler as a no-argument function, and invoking it passes the stored cell to
 * onClick for every value of kind.
 */
package app.theater.compose

import theater2.TheaterEpicCell

class CellClickAction(
    val onClick: (TheaterEpicCell) -> Unit,
    val cell: TheaterEpicCell,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onClick(cell)
            1 -> onClick(cell)
            else -> {
                onClick(cell)
            }
        }
    }
}
