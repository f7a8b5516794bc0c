/*
 * Supplies a function that reads the pager state on each call and returns the settled page, or -1
 * while any scroll is in progress.
 */
package app.cell.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

// check page settled or user scrolling
@OptIn(ExperimentalFoundationApi::class)
fun Settled(pagerState: PagerState): () -> Int = {
    when {
        pagerState.isScrollInProgress -> -1
        else -> pagerState.settledPage
    }
}
