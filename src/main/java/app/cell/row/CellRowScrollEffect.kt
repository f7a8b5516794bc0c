package app.cell.row

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.cell.FeaturingCell

/**
 * The pager holds the items plus one copy at each end; landing on a copy jumps to the real page so
 * the row loops.
 */
suspend fun CellRowScrollEffect(
    pagerState: PagerState,
    items: List<FeaturingCell>,
    skipScroll: State<Boolean>
) {
    if (cellRowSkipScroll(skipScroll)) {
        return
    }
    val settledPage = pagerState.settledPage
    if (settledPage == 0) {
        pagerState.scrollToPage(items.size)
    } else if (settledPage == items.size + 1) {
        pagerState.scrollToPage(1)
    }
}

/** True while the row asks the loop jump to wait (the skip flag's current value). */
internal fun cellRowSkipScroll(skipScroll: State<Boolean>): Boolean = skipScroll.value
