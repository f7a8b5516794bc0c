// Whole file moved here verbatim: the UI-state coroutine of another version's ContentDetailViewModel over
// content.detail.ui2.ContentDetailUiState2 (not in the tree), ContentDetail.ShortDetail and the view model's
// private userActionsFlow/headerFlow/tabFlow and uiStateMutableFlow. The tree's ContentDetailViewModel combines
// headerFlow and tabFlow into ContentDetailUiState.Success in its init; nothing constructs this class.

package com.lorsatra.wplay.contentDetail.viewModel

import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.share.entity.NetworkException
import error.handling.ErrorHandlingType
import app.content.detail.ContentDetailHeader
import app.content.detail.ShareMenuOption
import app.network3.Logger2
import content.detail.ui2.ContentDetailUiState
import content.detail.ui2.ContentDetailUiState2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class StateCollectorCoroutine(
    private val viewModel: ContentDetailViewModel,
) {
    suspend fun collect() {
        // Nothing is built until user actions and the tab state are both non-null; the header may
        // stay null.
        combine(
            viewModel.userActionsFlow.filterNotNull(),
            viewModel.headerFlow,
            viewModel.tabFlow.filterNotNull(),
        ) { userActions: UserActions, header: ContentDetailHeader?, tabUiState: ContentDetailUiState ->
            buildUiState(userActions, header, tabUiState)
        }.catch { cause ->
            Logger2.logException(cause)
            // Errors that cannot be retried go to a dialog; all others fall back to the error state.
            if (cause is NetworkException && !cause.isRetryAvailable()) {
                // No state is emitted here, so the last UI state stays in place.
                viewModel.reportErrorCase(
                    ErrorHandlingType.DIALOG,
                    cause,
                    null,
                )
            } else {
                // After catch the flow has ended, so this ErrorState is the last state this
                // collection writes.
                emit(ContentDetailUiState2.ErrorState)
            }
        }.collectLatest {
            viewModel.uiStateMutableFlow.value = it
        }
    }

    private fun buildUiState(
        userActions: UserActions,
        header: ContentDetailHeader?,
        tabUiState: ContentDetailUiState,
    ): ContentDetailUiState2.SuccessState {
        // Content detail is read, not combined, so a change to it alone does not rebuild the
        // state.
        val contentDetail = viewModel.contentDetailFlow.value

        val menuItems = buildList {
            // A null detail counts as non-erotic. Erotic content gets only SHARE.
            if (viewModel.contentDetailFlow.value?.isEroticContent() != true) {
                addAll(
                    listOfNotNull(
                        if (userActions.mehed) {
                            ShareMenuOption.MEH_CANCEL
                        } else {
                            ShareMenuOption.MEH
                        },
                        if (contentDetail is ContentDetail.ShortDetail) {
                            null
                        } else {
                            ShareMenuOption.SHOW_ON_PEDIA
                        },
                    )
                )
            }

            add(ShareMenuOption.SHARE)
        }

        return ContentDetailUiState2.SuccessState(
            shareMenuOptions = menuItems,
            header = header,
            tabUiState = tabUiState,
        )
    }
}
