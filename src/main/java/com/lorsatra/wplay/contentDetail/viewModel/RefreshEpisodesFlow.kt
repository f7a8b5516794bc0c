/*
 * A cold flow that emits one Unit to each collector and then completes.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshEpisodesFlow : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
