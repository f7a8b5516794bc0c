package com.lorsatra.wplay.contentDetail.viewModel

import content.detail.ui2.ContentDetailUiState2

class ResetStateHandler(
    private val viewModel: ContentDetailViewModel,
) {
    /**
     * value is ignored. Every call resets the UI state to LoadingState.
     */
    suspend operator fun invoke(value: String) {
        viewModel.uiStateMutableFlow.value = ContentDetailUiState2.LoadingState
    }
}
