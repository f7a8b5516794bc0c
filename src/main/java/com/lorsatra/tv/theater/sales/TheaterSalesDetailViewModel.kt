/*
 * Loads a sales bundle's info and contents for the sales code and referrer taken from
 * SavedStateHandle, and exposes them as one UI state. Two MutableStateFlows are merged by combine
 * into uiState. LoadSalesInfoContinuation and LoadContentsContinuation are given this view model,
 * whose internal use cases and state flows they can reach. init starts both loads and sends a
 * show-dialog payment event. refresh clears both states and loads again.
 */
package com.lorsatra.tv.theater.sales

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PaymentContentEventController
import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail
import app.cash.usecase.GetSalesBundleInfoUseCase
import app.cash.usecase.GetSalesContentsUseCase
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.domain.cash.entity.SalesCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import theater.sales.ui.LoadContentsContinuation
import theater.sales.ui.LoadSalesInfoContinuation

@HiltViewModel
class TheaterSalesDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getSalesBundleInfoUseCase: GetSalesBundleInfoUseCase,
    internal val getSalesContentsUseCase: GetSalesContentsUseCase,
    eventController: PaymentContentEventController,
) : ViewModel() {

    /**
     * A missing key makes requireNotNull throw IllegalArgumentException, so the screen must be
     * opened with a sales code.
     */
    val salesCode: SalesCode = requireNotNull(savedStateHandle.get<SalesCode>(KEY_SALES_CODE))
    internal val contentListState = MutableStateFlow<List<SalesContent>>(emptyList())
    internal val salesBundleInfoState = MutableStateFlow<SalesDetail.SalesBundleInfo?>(null)

    /**
     * SharingStarted.Lazily starts combining at the first subscriber and keeps it for the
     * viewModelScope lifetime; before that, value stays empty.
     */
    val uiState: StateFlow<TheaterSalesDetailUiState> =
        combine(salesBundleInfoState, contentListState) { salesBundleInfo, contentList ->
            TheaterSalesDetailUiState(
                salesBundleInfo = salesBundleInfo,
                contentList = contentList
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TheaterSalesDetailUiState.empty
        )

    init {
        // The referrer is also required, and a missing one throws before any load starts.
        val referer = requireNotNull(savedStateHandle.get<String>(KEY_REFERRER))

        // Both loads run in separate coroutines, so either state may be set first.
        viewModelScope.launch { LoadSalesInfoContinuation(this@TheaterSalesDetailViewModel)(this) }
        viewModelScope.launch { LoadContentsContinuation(this@TheaterSalesDetailViewModel)(this) }

        eventController.sendEvent(
            PaymentBundleSalesEvent.ShowBundleSalesDialog(
                PaymentBundleSalesEvent.DefaultParams(
                    referrer = referer,
                    salesCode = salesCode,
                )
            )
        )
    }

    fun refresh() {
        // Resetting before relaunching makes uiState report loading until both values arrive
        // again.
        salesBundleInfoState.value = null
        contentListState.value = emptyList()
        viewModelScope.launch { LoadSalesInfoContinuation(this@TheaterSalesDetailViewModel)(this) }
        viewModelScope.launch { LoadContentsContinuation(this@TheaterSalesDetailViewModel)(this) }
    }

    companion object {
        const val KEY_SALES_CODE = "sales_code"
        const val KEY_REFERRER = "referrer"
    }
}
