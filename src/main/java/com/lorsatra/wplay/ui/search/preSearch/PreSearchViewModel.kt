/*
 * Holds the pre-search rows and a loading flag as LiveData for the fragment. It also delegates
 * search events, cell exposure reporting and error handling to injected collaborators. On
 * construction it loads rows unless the kids profile is active, and it sends the enter event in
 * every case. Loading is done by PreSearchRowLoader, which receives this view model and can write
 * to its internal mutable fields.
 */
package com.lorsatra.wplay.ui.search.preSearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cell.row2.CellRow
import com.lorsatra.wplay.helpers.GroupMembersHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import app.exposure.CellExposureCallback
import app.exposure.CellExposureReporter
import app.exposure.ExposedCellEvenSenderInformation
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.config.NavigationState
import app.presearch.PreSearchRowLoader
import app.repository.SearchContentRepository
import scroll.ScrollStateHolder
import app.search.event.SearchEventController
import app.search.event.SearchPath
import app.search.event.SearchViewEventModel

@HiltViewModel
class PreSearchViewModel @Inject constructor(
    private val searchEventController: SearchEventController,
    internal val searchContentRepository: SearchContentRepository,
    private val exposedCellEventSender: CellExposureReporter,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(), SearchEventController by searchEventController,
    CellExposureCallback by exposedCellEventSender,
    ErrorHandler by networkErrorReportController {

    /**
     * Kept internal and mutable so the loader can post rows, while the fragment sees only the
     * read-only rows.
     */
    internal val rowsMutable: MutableLiveData<List<CellRow>> = MutableLiveData()
    val rows: LiveData<List<CellRow>> = rowsMutable
    /**
     * Starts as false, so no spinner shows until getRowData runs.
     */
    internal val showLoadingMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = showLoadingMutable

    fun registerCellEventInformation() {
        // The referrer is read each time this is called, so each new view registers the current
        // value.
        exposedCellEventSender.registerInformation(
            ExposedCellEvenSenderInformation(60, "/search", NavigationState.lastReferrer)
        )
    }

    val scrollStateHolder = ScrollStateHolder()
    val path = SearchPath.SEARCH
    fun sendCellExposedEvent() = exposedCellEventSender.sendData()

    /**
     * For the kids profile nothing is loaded: rows never get a value and showLoading stays false.
     */
    init {
        if (!GroupMembersHolder.isKidsProfile()) {
            getRowData()
        }
        sendEnterEvent(SearchViewEventModel(path, NavigationState.lastReferrer))
    }

    /**
     * The loading flag is set synchronously before the coroutine starts. The load is cancelled if
     * the view model is cleared.
     */
    internal fun getRowData() {
        showLoadingMutable.value = true
        viewModelScope.launch {
            PreSearchRowLoader(this@PreSearchViewModel).load()
        }
    }

    companion object
}
