/*
 * Backs a sub-page that pages through either credits or friend comments for one content, chosen by
 * the type name saved under "subPageType". The type flow feeds cellPagingFlow, which switches to
 * the matching use case and reads the content code from saved state. Callbacks either set
 * dialogStateFlow, where null means no dialog, or emit one-shot Navigation events on
 * sideEffectSharedFlow.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.action.Navigation
import app.content.actions.CommentActionListener
import app.content.actions.DialogActionListener
import app.content.infotab.GetContentDetailCommentsPagingFlowUseCase
import app.content.infotab.GetContentDetailCreditsPagingFlowUseCase
import app.contentaction.ActionItemSpec
import app.contentaction.ContentDialogState
import app.detail.actions.CellItem
import app.rating5.AudienceType
import analytics2.ContentDetailEventSender
import com.lorsatra.wplay.contentDetail.model.ContentDetailSubPageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ContentDetailSubPageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getContentDetailCreditsPagingFlowUseCase: GetContentDetailCreditsPagingFlowUseCase,
    getContentDetailCommentsPagingFlowUseCase: GetContentDetailCommentsPagingFlowUseCase,
) : ViewModel(), CommentActionListener, DialogActionListener {
    /**
     * valueOf throws for a name outside the enum. The catch then ends the upstream, so after that
     * one failure later changes to the saved key are not seen and the value stays null.
     */
    val pageTypeStateFlow = savedStateHandle.getStateFlow(
        key = "subPageType",
        initialValue = null as String?
    ).map { typeValue ->
        typeValue?.let { ContentDetailSubPageType.valueOf(it) }
    }.catch {
        // An unknown page type shows the server error dialog and leaves no page selected
        dialogMutableState.tryEmit(ContentDialogState.ServerUnstableState)
        emit(null)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * flatMapLatest cancels the previous type's pager when the type changes. cachedIn keeps loaded
     * pages in viewModelScope, so a new collector reuses them, for example after rotation.
     */
    val cellPagingFlow: Flow<PagingData<CellItem>> = pageTypeStateFlow.filterNotNull()
        .flatMapLatest { contentDetailSubPageType ->
            when (contentDetailSubPageType) {
                ContentDetailSubPageType.CREDIT -> getContentDetailCreditsPagingFlowUseCase(
                    getContentCode()
                )

                ContentDetailSubPageType.FRIEND_COMMENT -> getContentDetailCommentsPagingFlowUseCase(
                    getContentCode(),
                    AudienceType.FRIEND
                )
            } as Flow<PagingData<CellItem>>
        }.cachedIn(viewModelScope)

    /**
     * There is no replay, so events emitted while nothing collects are lost. With a slow collector
     * only the newest pending event is kept, so tryEmit never fails.
     */
    private val sideEffectMutableFlow = MutableSharedFlow<Navigation>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sideEffectSharedFlow = sideEffectMutableFlow.asSharedFlow()

    private val dialogMutableState = MutableStateFlow<ActionItemSpec?>(null)
    val dialogStateFlow = dialogMutableState.asStateFlow()

    /**
     * Null until setContentDetailEventController runs, so analytics calls made before that are
     * skipped.
     */
    private var eventController: ContentDetailEventSender? = null

    /**
     * A missing code raises the server error dialog and falls back to an empty code, which is
     * still passed to the use case.
     */
    private fun getContentCode(): String =
        savedStateHandle.get<String>("contentCode") ?: run {
            dialogMutableState.tryEmit(ContentDialogState.ServerUnstableState)
            ""
        }

    override fun dismissDialog() {
        dialogMutableState.tryEmit(null)
    }

    override fun handleAction(action: ContentDialogState.ActionButton) {
        // Any action closes the dialog first; only the two matched actions do more.
        dialogMutableState.tryEmit(null)
        when (action) {
            is ContentDialogState.ActionButton.ShowProfileAction -> {
                eventController?.sendClickUserProfile(action.userCode)
                val uri = Uri.parse("watchapedia://users/${action.userCode}")
                sideEffectMutableFlow.tryEmit(Navigation.NavigateToPedia(uri))
            }

            ContentDialogState.ActionButton.ConfirmAction -> sideEffectMutableFlow.tryEmit(Navigation.Idle)

            else -> Unit
        }
    }

    /**
     * Uri.encode escapes reserved characters so the content stays one path segment: "a b/c"
     * becomes "a%20b%2Fc".
     */
    override fun onClickCommentShowMore(content: String) {
        sideEffectMutableFlow.tryEmit(
            Navigation.Navigate(
                "nav://comment/${Uri.encode(content)}"
            )
        )
    }

    override fun onClickCredit(personId: String, name: String) {
        eventController?.sendClickCreditEvent(personId)
        sideEffectMutableFlow.tryEmit(
            Navigation.Navigate(
                "nav://people/$personId/works?name=${Uri.encode(name)}"
            )
        )
    }

    /**
     * Opens a dialog instead of navigating; navigation to the profile happens only when
     * handleAction later receives ShowProfileAction.
     */
    override fun onClickProfile(userCode: String, userName: String) {
        dialogMutableState.tryEmit(ContentDialogState.ProfileNavigation(userName, userCode))
    }

    fun setContentDetailEventController(
        contentDetailEventController: ContentDetailEventSender
    ) {
        eventController = contentDetailEventController
    }
}
