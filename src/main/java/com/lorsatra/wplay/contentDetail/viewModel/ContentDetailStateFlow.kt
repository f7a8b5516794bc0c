/*
 * When invoked with a flow collector, emits a single refresh-page action to it and returns.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import app.action.Action
import kotlinx.coroutines.flow.FlowCollector

class ContentDetailStateFlow {
    suspend operator fun invoke(collector: FlowCollector<Action>) {
        collector.emit(Action.RefreshPage)
    }
}
