package app.cell.row

import androidx.compose.foundation.pager.PagerState
import app.cell.FeaturingCell

/**
 * Reports the cell shown on the pager's current page, so the row's dot indicator follows the page
 * while it moves. Pages are shifted by one against cells as in [settledItemIndex]: page 0 shows
 * the last cell and page n cell (n - 1) mod size.
 */
suspend fun CellRowIndexUpdateEffect(
    pagerState: PagerState,
    cells: List<FeaturingCell>,
    onPageChanged: (Int) -> Unit,
) {
    val page = pagerState.currentPage
    onPageChanged(if (page == 0) cells.size - 1 else (page - 1) % cells.size)
}
