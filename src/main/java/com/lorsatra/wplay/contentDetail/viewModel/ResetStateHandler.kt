/*
 * A suspending String handler that ignores its argument and sets the view model's UI state to
 * Loading.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import content.detail.ui2.ContentDetailUiState as ContentDetailUiState2

class ResetStateHandler(
    private val viewModel: ContentDetailViewModel,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(value: String) {
        viewModel.uiStateMutableFlow.value = ContentDetailUiState2.Loading
    }
}
