/*
 * Suspends the calling coroutine until the pager's animated scroll to the given page ends.
 */
package app.person2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.animateScrollToPage(page)
}
