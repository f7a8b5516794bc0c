package com.lorsatra.wplay.contentDetail.viewModel

import kotlinx.coroutines.flow.merge

class SideEffectCollector(
    private val viewModel: ContentDetailViewModel,
) {
    suspend fun collect() {
        // Effects from both holders reach one stream in arrival order.
        merge(
            viewModel.dialogHolder.sideEffectSharedFlow,
            viewModel.bottomSheetHolder.sideEffectSharedFlow,
        ).collect {
            viewModel.sideEffectEvents.emit(it)
        }
    }
}
