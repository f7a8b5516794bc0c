/*
 * Loads the library screen's rows into observable LiveData and sends a page-entry analytics event
 * when created. Error handling and analytics calls go to the injected implementations through
 * Kotlin interface delegation, so this class adds only the loading step.
 */
package com.lorsatra.tv.features.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.usecase.GetLibraryRowListUseCase
import app.network3.Logger2
import app.tv.library.AnalyticsEventSender
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlinx.coroutines.launch
import library.TvLibraryRow

@HiltViewModel
class TvLibraryViewModel @Inject constructor(
    private val getLibraryRowListUseCase: GetLibraryRowListUseCase,
    private val tvLibraryEventController: AnalyticsEventSender,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(), ErrorHandler by networkErrorReportController,
    AnalyticsEventSender by tvLibraryEventController {

    private val libraryRows = MutableLiveData<List<TvLibraryRow>>()
    val libraryRowList: LiveData<List<TvLibraryRow>> get() = libraryRows

    init {
        // Runs once per ViewModel instance, so the entry event is sent on creation and not on each
        // load call.
        sendEnterPage(null)
    }

    fun load() {
        viewModelScope.launch {
            getLibraryRowListUseCase().onSuccess {
                // A failure leaves the previous list unchanged, and the result is then handed on
                // with the error-page handling type.
                libraryRows.value = it
            }.onFailure { e ->
                Logger2.e(e)
            }.handleError(ErrorHandlingType.ERROR_PAGE)
        }
    }
}
