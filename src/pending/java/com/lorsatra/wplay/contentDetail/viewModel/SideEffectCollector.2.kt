// Whole file moved here verbatim: the side-effect merging coroutine of another version's ContentDetailViewModel
// (dialogHolder.sideEffectSharedFlow and a sideEffectEvents flow, neither in the tree's ContentDetailViewModel,
// which emits its side effects itself through sideEffectFlow). Nothing constructs this class.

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
