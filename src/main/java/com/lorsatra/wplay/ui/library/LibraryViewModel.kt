/*
 * Drives the library screen by loading the index-page list, exposing download items and publishing
 * navigation requests as LiveData events. The index list is written into SavedStateHandle and read
 * back through libraryListItems, so it survives process recreation. Downloads come from a flow
 * that loads once when first collected and again on each loadDownloads() call. Loading state,
 * analytics, and error handling are delegated to the injected objects. Construction reads the tab
 * and page arguments, marks the screen as loading, sends the enter event, and starts the index
 * load.
 */
package com.lorsatra.wplay.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.DiffItem
import app.content2.LibraryDownloadContentModel
import app.download3.DownloadAnalytics
import app.download3.DownloadEventTracker
import app.event.Event2
import app.library.download.LibraryInteractor
import app.inject.LibraryAnalytics
import app.inject.LibraryStatsReporter
import app.network3.Logger2
import app.retry.RetryClickListener
import app.callback4.HasUserCodeUseCase
import app.callback4.UserCodeUseCase
import com.lorsatra.wplay.ui.library.page.LibraryPageType
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import dagger.hilt.android.lifecycle.HiltViewModel
import data.state.DataLoadable
import data.state.DataLoadedViewModel
import scroll.ScrollStateHolder
import error.handling.ErrorHandlingType
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val libraryInteractor: LibraryInteractor,
    private val libraryEventDelegate: LibraryStatsReporter,
    private val downloadTabEventDelegate: DownloadEventTracker,
    private val networkErrorReportController: ErrorHandler,
    private val getUserCodeUseCase: UserCodeUseCase,
    loadingDelegate: DataLoadedViewModel = DataLoadedViewModel(savedStateHandle),
    private val isLoggedInUseCase: HasUserCodeUseCase
) : ViewModel(), LibraryAnalytics by libraryEventDelegate, DownloadAnalytics by downloadTabEventDelegate, ErrorHandler by networkErrorReportController, DataLoadable by loadingDelegate {

    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit never fails, and
     * repeated calls collapse into a single pending reload.
     */
    private val downloadTrigger = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    private val downloadTriggerFlow = downloadTrigger.asSharedFlow()

    val scrollStateHolder = ScrollStateHolder()

    val selectedTabType: LiveData<LibraryHomeTabType>
    private val mutablePageMoveAction = MutableLiveData<Event2<LibraryPageType>>()
    val pageMoveAction: LiveData<Event2<LibraryPageType>> = mutablePageMoveAction

    private val mutableMoveDownloadContentPageAction = MutableLiveData<Event2<LibraryDownloadContentModel>>()
    val moveDownloadContentPageAction: LiveData<Event2<LibraryDownloadContentModel>> = mutableMoveDownloadContentPageAction

    /**
     * Only loadIndexPage writes this key, and only after a successful load.
     */
    val libraryListItems: LiveData<List<DiffItem>> = savedStateHandle.getLiveData(LIBRARY_LIST_ITEM)

    // The initial emission loads the downloads once without waiting for loadDownloads()
    val downloadContentItems = downloadTriggerFlow
        .onStart { emit(Unit) }
        .transformLatest { emitAll(this@LibraryViewModel.libraryInteractor.loadDownloadItems(getUserCodeUseCase())) }
        .flowOn(Dispatchers.Default)
        .onEach { dataLoaded(true) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        // The saved tab is preferred. If none is saved, the "tabType" argument is used, and
        // LIBRARY is the default when that is also absent.
        selectedTabType = savedStateHandle.getLiveData(SELECTED_TAB_TYPE, savedStateHandle.get<LibraryHomeTabType>("tabType") ?: LibraryHomeTabType.LIBRARY)
        // A page type passed as an argument is replayed as a navigation event as soon as the
        // screen is created.
        savedStateHandle.get<LibraryPageType>("pageType")?.let { type -> pageMove(type) }
        dataLoaded(false)
        sendEnterLibrary()
        loadIndexPage()
    }

    /**
     * The use case is called on every read, so the value is never cached.
     */
    val isLoggedIn: Boolean get() = isLoggedInUseCase()

    fun pageMove(page: LibraryPageType) {
        mutablePageMoveAction.value = Event2(page)
    }

    fun moveDownloadPage(contentModel: LibraryDownloadContentModel) {
        mutableMoveDownloadContentPageAction.value = Event2(contentModel)
    }

    fun onTabSelected(type: LibraryHomeTabType) {
        savedStateHandle[SELECTED_TAB_TYPE] = type
    }

    /**
     * Loading is set to false before the request and set to true on both success and failure, so
     * the error page can replace the spinner.
     */
    fun loadIndexPage() {
        dataLoaded(false)
        viewModelScope.launch {
            val result = libraryInteractor.loadLibraryTab()

            if (result.isSuccess) {
                val model = result.getOrThrow()
                Logger2.d("indexPageItems ${model.indexPageItems}")
                savedStateHandle[LIBRARY_LIST_ITEM] = model.indexPageItems
                dataLoaded(true)
            }

            // On failure, loading is marked finished on the main thread before the error is
            // handled.
            if (result.exceptionOrNull() != null) {
                viewModelScope.launch(Dispatchers.Main) {
                    dataLoaded(true)
                }
            }

            // The retry listener resets the loading state and then calls loadIndexPage again,
            // which repeats the whole sequence.
            result.handleError(ErrorHandlingType.ERROR_PAGE, RetryClickListener {
                viewModelScope.launch(Dispatchers.Main) {
                    dataLoaded(false)
                }
                loadIndexPage()
            })
        }
    }

    /**
     * Because downloadContentItems uses transformLatest, a new trigger cancels any download load
     * still in progress and starts a fresh one.
     */
    fun loadDownloads() {
        downloadTrigger.tryEmit(Unit)
    }

    companion object {
        /**
         * These keys are used in SavedStateHandle. Renaming them loses any state saved under the
         * old names.
         */
        const val LIBRARY_LIST_ITEM = "library_list_items"
        const val SELECTED_TAB_TYPE = "selected_tab_type"
    }
}
