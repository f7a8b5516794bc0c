/*
 * Backs a paged list page of resume or watched content that has a play mode and a selection mode
 * for deleting entries. The page mode, the selected ids and a pending UI event are all kept in the
 * SavedStateHandle, so they survive process recreation and reach the UI as state flows.
 * pageUiState joins the mode, the paging data and the selection count into one state. In selection
 * mode, deleteSelectedContents sets Loading, calls the matching repository, then sets Refresh or
 * None. isRemovalModal changes how back navigation and finishing work end the page.
 */
package com.lorsatra.wplay.ui.fenbevia

import android.net.Uri
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.cell.Cell2 as Cell
import app.cell.PlayingCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageEvent
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType
import com.lorsatra.wplay.ui.fenbevia.data.ResumeCellCheckStateList
import app.config.NavigationState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.handling.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.ResumeCellDataModelMapper
import app.passcode.ResumePageStatsParamsModel as PageStatsEvent
import app.passcode.PasscodeInputListener
import app.fenbevia.FenbeViaPageCellDataModel
import app.fenbevia.FenbeViaPageUiState
import app.repository.ResumeRepository
import app.repository.WatchedRepository
import app.retry.RetryClickListener

/**
 * The repositories and controllers are injected, while the SavedStateHandle and the modal flag are
 * passed in at creation. ErrorHandler calls are forwarded to networkErrorReportController.
 */
class FenbeViaPageViewModel @AssistedInject constructor(
    private val resumeRepository: ResumeRepository,
    private val watchedRepository: WatchedRepository,
    private val networkErrorReportController: ErrorHandler,
    private val statsController: PasscodeInputListener,
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted("isRemovalModal") private val isRemovalModal: Boolean,
) : ViewModel(), ErrorHandler by networkErrorReportController {

    /**
     * The "isRemovalModal" qualifier here must match the one on the constructor parameter, or
     * Dagger cannot pair the two Boolean arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted("isRemovalModal") isRemovalModal: Boolean,
        ): FenbeViaPageViewModel
    }

    companion object {
        /**
         * Sent as the path of both the enter and delete stats events.
         */
        const val PATH = "/watching"

        /**
         * The key and modelClass are ignored, and the handle comes from the owner's saved state,
         * so each created model gets its own state.
         */
        fun provideFactory(
            assistedFactory: Factory,
            isRemovalModal: Boolean,
        ): AbstractSavedStateViewModelFactory = object : AbstractSavedStateViewModelFactory() {
            // Safe only as long as this factory is asked for FenbeViaPageViewModel; any
            // other class would fail at the cast site.
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = assistedFactory.create(handle, isRemovalModal) as T
        }
    }

    /**
     * Throws IllegalStateException during construction if the navigation argument is missing; the
     * value is URL-decoded before use.
     */
    val domainType: String = Uri.decode(checkNotNull(savedStateHandle.get<String>("domainType")))
    /**
     * Read from the "contentsType" key, not a key named after this property.
     */
    val fenbeViaType: FenbeViaType =
        checkNotNull(savedStateHandle.get<FenbeViaType>("contentsType"))

    /**
     * Defaults to PLAY when nothing has been saved yet.
     */
    private val pageType = savedStateHandle.getStateFlow("pageType", FenbeViaPageType.PLAY)

    /**
     * The source is chosen once at construction; cachedIn keeps loaded pages in viewModelScope, so
     * new collectors of pageUiState do not reload from the start.
     */
    private val pagingData: Flow<PagingData<out Cell>> = when (fenbeViaType) {
        FenbeViaType.RESUME -> resumeRepository.getResumePagingData(domainType)
            .cachedIn(viewModelScope)

        FenbeViaType.WATCHED -> watchedRepository.getWatchedPagingData(domainType)
            .cachedIn(viewModelScope)
    }

    private val selectedContents: StateFlow<ResumeCellCheckStateList> =
        savedStateHandle.getStateFlow("selectedContents", ResumeCellCheckStateList())

    // A series is selected as a whole; single contents are selected by their own id.
    fun isAlreadySelected(lastPlayRelation: LastPlayRelation): Boolean {
        return selectedContents.value.isSelected(lastPlayRelation.seriesId ?: lastPlayRelation.id)
    }

    /**
     * The selection is copied, changed and written back through the handle rather than changed in
     * place, so the state flow and the saved state get the new value. A content with a null
     * seriesId is stored under its own id.
     */
    fun appendSelectedItem(lastPlayRelation: LastPlayRelation) {
        val newSelectedContents = selectedContents.value.copy()
        newSelectedContents.setSelected(lastPlayRelation.seriesId ?: lastPlayRelation.id)
        savedStateHandle["selectedContents"] = newSelectedContents
    }

    fun removeSelectedItem(lastPlayRelation: LastPlayRelation) {
        val newSelectedContents = selectedContents.value.copy()
        newSelectedContents.setUnselected(lastPlayRelation.seriesId ?: lastPlayRelation.id)
        savedStateHandle["selectedContents"] = newSelectedContents
    }

    /**
     * A tap in delete mode toggles the content; a new selection is refused once the limit is
     * reached.
     */
    fun onSelectionChanged(lastPlayRelation: LastPlayRelation) {
        // An item that is already selected can always be removed, even at the limit; only new
        // selections are refused.
        if (isAlreadySelected(lastPlayRelation)) {
            removeSelectedItem(lastPlayRelation)
        } else if (!checkItemSelectionExceedLimit()) {
            appendSelectedItem(lastPlayRelation)
        }
    }

    /**
     * These ContentRelation overloads use the same seriesId-or-id key as the LastPlayRelation
     * versions, so both types share one selection set.
     */
    fun isAlreadySelected(contentRelation: ContentRelation): Boolean {
        return selectedContents.value.isSelected(contentRelation.seriesId ?: contentRelation.id)
    }

    fun appendSelectedItem(contentRelation: ContentRelation) {
        val newSelectedContents = selectedContents.value.copy()
        newSelectedContents.setSelected(contentRelation.seriesId ?: contentRelation.id)
        savedStateHandle["selectedContents"] = newSelectedContents
    }

    fun removeSelectedItem(contentRelation: ContentRelation) {
        val newSelectedContents = selectedContents.value.copy()
        newSelectedContents.setUnselected(contentRelation.seriesId ?: contentRelation.id)
        savedStateHandle["selectedContents"] = newSelectedContents
    }

    /**
     * Emits again whenever the mode, the paging data or the selection changes.
     * WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
     * leaves.
     */
    val pageUiState = combine(pageType, pagingData, selectedContents) { type, data, selected ->
        FenbeViaPageUiState(
            pageType = type,
            pagingData = mappingResumePageCellDataModel(data),
            selectedItemCount = selected.getSelectedContentSize()
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        FenbeViaPageUiState()
    )

    /**
     * Events are kept as state, so one stays in place until clearUiStateEvent or another write
     * replaces it.
     */
    val pageEvent =
        savedStateHandle.getStateFlow<FenbeViaPageEvent>("event", FenbeViaPageEvent.None)

    /**
     * The mapper is given this view model for each cell as the pages are mapped.
     */
    private fun mappingResumePageCellDataModel(
        pagingData: PagingData<out Cell>
    ): PagingData<FenbeViaPageCellDataModel> =
        pagingData.map(ResumeCellDataModelMapper(this))

    /**
     * Because the test is >=, 29 selected items still allow one more, bringing the count to 30;
     * after that the check returns true.
     */
    fun checkItemSelectionExceedLimit(): Boolean {
        return selectedContents.value.getSelectedContentSize() >= 30
    }

    fun setStateLoading(isLoading: Boolean) {
        savedStateHandle["event"] =
            if (isLoading) FenbeViaPageEvent.Loading else FenbeViaPageEvent.None
    }

    fun isInPlayState(): Boolean = pageType.value == FenbeViaPageType.PLAY

    /**
     * Going back to PLAY clears the selection before the mode changes; switching to any other type
     * keeps it.
     */
    fun setPageType(type: FenbeViaPageType) {
        if (type == FenbeViaPageType.PLAY) {
            val selected = selectedContents.value.copy()
            selected.clear()
            savedStateHandle["selectedContents"] = selected
        }
        savedStateHandle["pageType"] = type
    }

    fun clearUiStateEvent() {
        savedStateHandle["event"] = FenbeViaPageEvent.None
    }

    private fun clearSelectedItem() {
        val newSelectedContents = selectedContents.value.copy()
        newSelectedContents.clear()
        savedStateHandle["selectedContents"] = newSelectedContents
    }

    /**
     * needRefresh becomes needToShowToast on the Exit event.
     */
    private fun exitPage(needRefresh: Boolean) {
        savedStateHandle["event"] = FenbeViaPageEvent.Exit(needToShowToast = needRefresh)
    }

    /**
     * contentCount is the list size as text, for example 3 deleted items send "3".
     */
    private fun sendDeleteEvent(deletedContents: List<*>) {
        statsController.sendDeleteEvent(
            PageStatsEvent(
                path = PATH,
                referrer = NavigationState.lastReferrer,
                domainType = domainType,
                contentCount = deletedContents.size.toString(),
            )
        )
    }

    /**
     * The repository is only touched for RESUME: an empty list deletes the whole row, and
     * otherwise only PlayingCell entries are saved. WATCHED skips the repository but still reaches
     * the event step below.
     */
    fun updateRow(resumeData: List<FenbeViaPageCellDataModel>) {
        viewModelScope.launch {
            if (fenbeViaType == FenbeViaType.RESUME) {
                savedStateHandle["event"] = FenbeViaPageEvent.Loading
                if (resumeData.isEmpty()) {
                    resumeRepository.deleteResumeRow(domainType)
                } else {
                    resumeRepository.updateResumeRow(
                        resumeData.map { it.resumeCell }
                            .filterIsInstance<PlayingCell>(),
                        domainType
                    )
                }
            }

            // A non-modal page exits with a toast once nothing is left. A modal exits without a
            // toast every time. Otherwise the Loading event is cleared.
            if (!isRemovalModal && resumeData.isEmpty()) {
                exitPage(true)
            } else if (isRemovalModal) {
                exitPage(false)
            } else {
                savedStateHandle["event"] = FenbeViaPageEvent.None
            }
        }
    }

    /**
     * In selection mode, a modal closes outright, while a full page returns to play mode and
     * clears its selection.
     */
    fun navigateBack() {
        if (isInPlayState()) {
            savedStateHandle["event"] = FenbeViaPageEvent.Exit(needToShowToast = false)
        } else {
            if (isRemovalModal) {
                savedStateHandle["event"] = FenbeViaPageEvent.Exit(needToShowToast = false)
            } else {
                setPageType(FenbeViaPageType.PLAY)
            }
        }
    }

    /**
     * Does nothing in play mode or when nothing is selected. The list is read again inside the
     * coroutine, so the deleted ids match the selection at the moment the request is sent.
     */
    fun deleteSelectedContents() {
        if (pageType.value != FenbeViaPageType.PLAY) {
            if (selectedContents.value.getSelectedContentsLists().isNotEmpty()) {
                viewModelScope.launch {
                    val deletedContents = selectedContents.value.getSelectedContentsLists()
                    savedStateHandle["event"] = FenbeViaPageEvent.Loading
                    val response = when (fenbeViaType) {
                        FenbeViaType.RESUME -> {
                            resumeRepository.deleteResumeData(deletedContents)
                        }
                        FenbeViaType.WATCHED -> {
                            watchedRepository.deleteWatchedData(deletedContents)
                        }
                    }

                    if (response.isSuccess) {
                        savedStateHandle["event"] = FenbeViaPageEvent.Refresh

                        // Only a full page returns to play mode, sends stats and clears the
                        // selection; a modal keeps them, and its Refresh event is the only change.
                        if (!isRemovalModal) {
                            savedStateHandle["pageType"] = FenbeViaPageType.PLAY
                            sendDeleteEvent(deletedContents)
                            clearSelectedItem()
                        }
                    }

                    // Any failure resets the Loading event so the page does not stay in a loading
                    // state.
                    if (response.exceptionOrNull() != null) {
                        savedStateHandle["event"] = FenbeViaPageEvent.None
                    }

                    response.handleErrorOnDialog(
                        retryCallback = RetryClickListener {
                            // The retry calls this method again, so the mode and selection are
                            // checked anew.
                            deleteSelectedContents()
                        },
                    )
                }
            }
        }
    }

    /**
     * Read from the handle on each access, and null when no "remy_id" was saved.
     */
    val remyId: String? get() = savedStateHandle.get("remy_id")

    init {
        // The enter stats event is sent only for a non-modal RESUME page, once per view model
        // instance.
        if (isRemovalModal.not() && fenbeViaType == FenbeViaType.RESUME) {
            statsController.sendEnterEvent(
                PageStatsEvent(
                    path = PATH,
                    referrer = NavigationState.lastReferrer,
                    domainType = domainType,
                )
            )
        }
    }
}
