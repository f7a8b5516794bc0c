/*
 * Runs the view model's page-entry steps once per change of content code in its stream of non-null
 * content details.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull

class ContentCodeDistinctCollector(
    private val viewModel: ContentDetailViewModel,
) {
    suspend fun collect() {
        viewModel.contentDetailFlow
            .filterNotNull()
            .distinctUntilChangedBy { it.contentCode }
            .collect {
                // Updates that keep the same code are skipped, so the entry event and pending
                // actions run once per code change.
                viewModel.sendEnterDetailPage()
                viewModel.handlePendingAction(it)
            }
    }
}
