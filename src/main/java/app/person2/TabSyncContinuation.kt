/*
 * Keeps the selected tab in step with the pager by reporting each new page's tab domain,
 * suspending until the calling coroutine is cancelled.
 */
package app.person2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.tab.TabState
import kotlinx.coroutines.flow.drop

internal suspend fun syncTabWithPager(
    pagerState: PagerState,
    onTabChanged: (String) -> Unit,
    uiState: TabState.Shown,
) {
    // snapshotFlow emits the current page first, and drop(1) skips it so only later page changes
    // are reported.
    snapshotFlow { pagerState.currentPage }
        .drop(1)
        .collect(TabDomainCollector(onTabChanged, uiState))
}
