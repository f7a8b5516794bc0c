/*
 * Adapts a one-argument cell callback to the two-argument onClickCell by pairing each clicked cell
 * with a fixed index and casting it by rowId.
 */
package app.theater2

import theater2.TheaterBannerCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import theater2.TheaterEpicTagCell

class CellClickHandler(
    private val index: Int,
    private val rowId: Int,
    private val onClickCell: (Int, Any) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(cell: Any) {
        // rowId 0 to 5 picks a cell type, from TheaterBannerCell to TheaterEpicBundleSalesCell; a
        // cell of any other type throws ClassCastException at the cast.
        when (rowId) {
            0 -> onClickCell(index, cell as TheaterBannerCell)
            1 -> onClickCell(index, cell as TheaterEpicPlayCell)
            2 -> onClickCell(index, cell as TheaterEpicCell)
            3 -> onClickCell(index, cell as TheaterEpicRankCell)
            4 -> onClickCell(index, cell as TheaterEpicTagCell)
            5 -> onClickCell(index, cell as TheaterEpicBundleSalesCell)
            // Any other mode reports the cell's loading state
            else -> onClickCell(index, cell as Boolean)
        }
    }
}
