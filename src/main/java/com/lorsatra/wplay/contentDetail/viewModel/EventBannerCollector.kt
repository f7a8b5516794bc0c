/*
 * Forwards each non-null event banner from the view model to its show-banner call.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class EventBannerCollector(
    private val viewModel: ContentDetailViewModel,
) {
    suspend fun collect() {
        viewModel.eventBannerFlow
            .filterNotNull()
            .collectLatest {
                // collectLatest cancels this call if a newer banner arrives before it finishes.
                viewModel.sendShowEventBannerCell(it)
            }
    }
}
