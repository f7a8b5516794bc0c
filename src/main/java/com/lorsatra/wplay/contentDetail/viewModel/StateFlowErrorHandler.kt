/*
 * Handles a failure of the content detail flow. It always logs the throwable first, then either
 * switches the UI state to Error or reports a dialog. The collector argument is not used.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.share.entity.NetworkException
import error.handling.ErrorHandlingType
import kotlinx.coroutines.flow.FlowCollector
import app.network3.Logger2
import content.detail.ui2.ContentDetailUiState as ContentDetailUiState2

internal class StateFlowErrorHandler(
    private val viewModel: ContentDetailViewModel,
) {
    suspend operator fun invoke(contentDetailFlow: FlowCollector<ContentDetail>, throwable: Throwable) {
        Logger2.logException(throwable)
        when (throwable) {
            is NetworkException -> {
                // A network error that allows a retry shows the Error state, while one that does
                // not goes to a dialog with no retry callback.
                if (throwable.isRetryAvailable) {
                    viewModel.uiStateMutableFlow.value = ContentDetailUiState2.Error
                } else {
                    viewModel.reportErrorCase(
                        handlingType = ErrorHandlingType.DIALOG,
                        exception = throwable,
                        retryCallback = null,
                    )
                }
            }
            else -> {
                // Any throwable that is not a network error also ends in the Error state.
                viewModel.uiStateMutableFlow.value = ContentDetailUiState2.Error
            }
        }
    }
}
