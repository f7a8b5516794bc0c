/*
 * Backs the For You screen: it loads the header list through an Rx use case, publishes it and a
 * loading flag as LiveData, and then signals a channel. Each signal starts a new paged load of
 * browse cells, so browseList stays empty until a header load succeeds. The wifi-only setting is
 * observed to reset the last played position and toggle autoplay. Cell events, screen events,
 * state and error reporting are handled by the injected collaborators the class delegates to.
 */
package com.lorsatra.foryou.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorsatra.foryou.ForYouEventController
import com.lorsatra.foryou.ForYouStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cell.row.CellEventListener
import app.exposure.ExposedCellEvenSenderInformation as CellExposureInformation
import exposure.ExposedCellEventSender
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ForYouHeader
import error.handling.ErrorHandlingType
import error.handling.ErrorHandler as NetworkErrorReportController
import app.config.NavigationState as ReferrerHolder
import usecase.GetForYouBrowseCellUseCase
import usecase.GetForYouHeaderUseCase
import usecase.ObserveShouldPlayWifiOnlyUseCase
import usecase.SetLastPlayedQuizIdUseCase
import usecase.UpdateForYouShowEduUseCase

@HiltViewModel
class ForYouViewModel @Inject constructor(
    getForYouBrowseCellUseCase: GetForYouBrowseCellUseCase,
    getForYouHeaderUseCase: GetForYouHeaderUseCase,
    observeShouldPlayWifiOnlyUseCase: ObserveShouldPlayWifiOnlyUseCase,
    private val updateForYouShowEduUseCase: UpdateForYouShowEduUseCase,
    private val setLastPlayedQuizIdUseCase: SetLastPlayedQuizIdUseCase,
    private val exposedCellEventSender: ExposedCellEventSender,
    forYouEventController: ForYouEventController,
    forYouStateHolder: ForYouStateHolder,
    networkErrorReportController: NetworkErrorReportController,
) : ViewModel(),
    CellEventListener by exposedCellEventSender,
    ForYouEventController by forYouEventController,
    ForYouStateHolder by forYouStateHolder,
    NetworkErrorReportController by networkErrorReportController {
    private val browseCellUseCase = getForYouBrowseCellUseCase
    private val headerUseCase = getForYouHeaderUseCase
    private val shouldPlayWifiOnlyUseCase = observeShouldPlayWifiOnlyUseCase

    /**
     * Holds every header subscription so onCleared can dispose of them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val _header = MutableLiveData<List<ForYouHeader>>()
    private val _shouldShowPageLoading = MutableLiveData<Boolean>()

    val header: LiveData<List<ForYouHeader>> get() = _header
    val shouldShowPageLoading: LiveData<Boolean> get() = _shouldShowPageLoading

    /**
     * Rendezvous channel: send suspends until browseList's collector takes the value, and
     * receiveAsFlow hands each signal to only one collector.
     */
    private val headerCompleteChannel = Channel<Boolean>()
    private val headerCompleteFlow = headerCompleteChannel.receiveAsFlow()

    // Browse cells are (re)loaded each time the header finishes loading.
    val browseList = headerCompleteFlow.flatMapLatest {
        // flatMapLatest cancels the previous paging flow when a new header completes, and cachedIn
        // shares the resulting pages for as long as viewModelScope lives.
        browseCellUseCase()
    }.cachedIn(viewModelScope)

    init {
        sendOnView(ReferrerHolder.lastReferrer)
        getForYouHeader()
        registerCellEventInformation()
        // Each new setting value resets the last played cell position before autoplay is updated,
        // and collectLatest cancels any unfinished handling of the previous value.
        viewModelScope.launch {
            shouldPlayWifiOnlyUseCase().collectLatest {
                resetLastPlayedCellPosition()
                setShouldAutoPlay(it)
            }
        }
    }

    private fun onHeaderLoaded(list: List<ForYouHeader>) {
        _header.value = list
        _shouldShowPageLoading.value = false
        emitHeaderComplete()
    }

    private fun onHeaderError(e: Throwable) {
        _shouldShowPageLoading.value = false
        e.printStackTrace()
        // The retry callback repeats the full header request, which shows the loading flag again.
        reportErrorCase(ErrorHandlingType.ERROR_PAGE, e) { retryForYouHeader() }
    }

    private fun retryForYouHeader() {
        getForYouHeader()
    }

    private fun emitHeaderComplete() {
        // Launched because send suspends until browseList is collected; without it, this
        // main-thread callback would block.
        viewModelScope.launch {
            headerCompleteChannel.send(true)
        }
    }

    fun clear() {
        // Exposure data is sent before the saved state is cleared.
        sendCellExposedEvent()
        clearSavedState()
        clearSwipeRelation()
    }

    fun getForYouHeader() {
        _shouldShowPageLoading.value = true
        // Each call adds a new subscription, and earlier ones are not cancelled, so overlapping
        // calls can each deliver a result.
        disposables += headerUseCase()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onHeaderLoaded(it) }, { onHeaderError(it) })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun onCloseTooltip() {
        updateForYouShowEduUseCase()
        // Does nothing if no header has loaded yet; otherwise it publishes a new list with showEdu
        // turned off in every item.
        _header.value?.let { list ->
            _header.value = list.map {
                it.updatedShowEdu(false)
            }
        }
    }

    fun registerCellEventInformation() {
        // Reads the referrer current at call time; init calls this once, before any cell exposures
        // are sent.
        exposedCellEventSender.registerInformation(CellExposureInformation(27, "/foryou", ReferrerHolder.lastReferrer))
    }

    fun sendCellExposedEvent() {
        exposedCellEventSender.sendData()
    }

    fun setLastPlayedQuizId(quizId: String) {
        setLastPlayedQuizIdUseCase(quizId)
    }
}
