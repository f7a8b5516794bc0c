/*
 * Loads the downloaded episodes of one season for a detail screen, taking its code, mapping source
 * and title from the navigation arguments in SavedStateHandle. Each updateDownloads call pushes a
 * signal into a replayed shared flow. transformLatest turns the newest signal into a fresh load
 * from the library interactor, off the main thread. The result is kept in a lazily started
 * StateFlow that holds null until the first list arrives. Each list also sets a saved flag,
 * exposed as pageLoaded, and failures during loading are logged and shown as a dialog.
 */
package com.lorsatra.wplay.ui.library.tab.download

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.UserCodeUseCase
import app.content2.LibraryDownloadEpisodeModel
import app.download.DownloadInteractors
import app.download3.DownloadAnalytics
import app.download3.DownloadEventTracker
import app.library.download.LibraryInteractor
import app.network3.Logger2
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.plus

@HiltViewModel
class DownloadDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserCodeUseCase: UserCodeUseCase,
    private val downloadInteractors: DownloadInteractors,
    private val libraryInteractor: LibraryInteractor,
    private val downloadTabEventDelegate: DownloadEventTracker,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(),
    ErrorHandler by networkErrorReportController,
    DownloadInteractors by downloadInteractors,
    DownloadAnalytics by downloadTabEventDelegate {

    companion object {
        /**
         * Key for the loaded flag in SavedStateHandle, so the flag is restored with the rest of
         * the saved state.
         */
        const val LIBRARY_DOWNLOAD_DETAIL_LOADED = "library_download_detail_loaded"
    }

    /**
     * A missing argument gives an empty string, not null, and that empty code is then passed to
     * the loader as the season code.
     */
    val code: String get() = savedStateHandle["code"] ?: ""
    /**
     * Unlike code and title, this stays null when absent and reaches the loader as null.
     */
    val mappingSource: String? get() = savedStateHandle["mappingSource"]

    val title: String get() = savedStateHandle["title"] ?: ""

    /**
     * With one replayed slot and DROP_OLDEST, tryEmit never suspends or fails; rapid refresh
     * calls collapse into the latest one, and a request made before the list below has subscribed
     * (its load subscribes on a background thread) is kept for it instead of being dropped.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val events = mutableEvents.asSharedFlow()

    /**
     * Installed only on the coroutine that shares the list. A thrown load error ends that
     * collection, so the list stops updating, and the error is logged and reported as a dialog.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(exception)
            networkErrorReportController.reportErrorCase(ErrorHandlingType.DIALOG, exception, null)
        }
    }

    /**
     * Defaults to false and is read back from saved state, so after recreation it is true only if
     * a list had arrived before.
     */
    private val pageLoadedFlow: StateFlow<Boolean> = savedStateHandle.getStateFlow(LIBRARY_DOWNLOAD_DETAIL_LOADED, false)
    /**
     * A new signal cancels a load still in progress, so only the latest request emits. flowOn runs
     * the user-code lookup and the interactor flow on Dispatchers.Default.
     */
    private val downloadItemsFlow = events.transformLatest {
        emitAll(
            libraryInteractor.loadDownloadItems(
                userCode = getUserCodeUseCase(),
                seasonCode = code,
                mappingSource = mappingSource
            )
        )
    }.flowOn(Dispatchers.Default)
        .onEach { savedStateHandle[LIBRARY_DOWNLOAD_DETAIL_LOADED] = true }
        .stateIn(viewModelScope + exceptionHandler, SharingStarted.Lazily, null)

    val downloadItems: StateFlow<List<LibraryDownloadEpisodeModel>?> get() = downloadItemsFlow
    val pageLoaded: StateFlow<Boolean> get() = pageLoadedFlow

    /**
     * At least one call is needed before any list loads. Until then the list stays null and
     * pageLoaded stays false unless it was restored.
     */
    fun updateDownloads() {
        mutableEvents.tryEmit(Unit)
    }
}
