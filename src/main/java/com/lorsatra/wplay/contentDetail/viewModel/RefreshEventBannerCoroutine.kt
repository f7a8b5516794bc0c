/*
 * Refetches the event banner for the loaded content's type and emits it. It returns early when no
 * content is loaded and logs failures instead of throwing.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import app.network3.Logger2

class RefreshEventBannerCoroutine(
    private val viewModel: ContentDetailViewModel,
) {
    suspend operator fun invoke() {
        val content = viewModel.contentDetailFlow.value ?: return
        viewModel.getEventBannerUseCase("/content_detail", content.contentType.typeName)
            .onSuccess { viewModel.eventBannerFlow.emit(it) }
            .onFailure { Logger2.e(it) }
    }
}
