/*
 * Builds a callback that, given a page index, launches an animated pager scroll to that page in
 * the scope and returns without waiting.
 */
package app.cell.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
fun PagerScrollCallback(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
): (Int) -> Unit = { index: Int ->
    coroutineScope.launch { pagerState.animateScrollToPage(index) }
}
