/*
 * Loads a sales bundle's info and its content list in two separate coroutines and exposes them
 * together as one UI state. The sales code and referrer come from the saved state, and
 * construction fails without them. Both loads pass their results through the delegated error
 * handler, with refresh as the retry action. Refresh clears both flows, so the state reads as
 * loading again, then reloads both.
 */
package com.lorsatra.theater.sales

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.SalesTarget
import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.domain.cash.entity.SalesCode
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import app.billing.PaymentEventSender
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.cash.usecase.GetSalesBundleInfoUseCase
import app.cash.usecase.GetSalesContentsUseCase

@HiltViewModel
class TheaterSalesDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getSalesBundleInfoUseCase: GetSalesBundleInfoUseCase,
    internal val getSalesContentsUseCase: GetSalesContentsUseCase,
    private val networkErrorReportController: ErrorHandler,
    eventController: PaymentEventSender
) : ViewModel(), ErrorHandler by networkErrorReportController {

    /**
     * requireNotNull throws IllegalArgumentException when the argument is missing from the saved
     * state.
     */
    val salesCode: SalesCode = requireNotNull(savedStateHandle.get<SalesCode>(KEY_SALES_CODE))
    private val referrer: String = requireNotNull(savedStateHandle.get<String>(KEY_REFERRER))

    internal val contentList = MutableStateFlow<List<SalesContent>>(emptyList())
    internal val bundleInfo = MutableStateFlow<SalesDetail.SalesBundleInfo?>(null)

    /**
     * Both flows start with a value, so combine emits at once, first equal to empty. Lazily starts
     * collecting at the first subscriber and keeps collecting for the scope's lifetime.
     */
    val uiState = combine(bundleInfo, contentList) { bundleInfo, contentList ->
        TheaterSalesDetailUiState(bundleInfo, contentList)
    }.stateIn(viewModelScope, SharingStarted.Lazily, TheaterSalesDetailUiState.empty)

    init {
        viewModelScope.launch { loadSalesBundleInfo() }
        viewModelScope.launch { loadSalesContents() }
        // Sent once per ViewModel instance; refresh does not resend it.
        eventController.sendEvent(
            PaymentBundleSalesEvent.ShowBundleSalesDialog(
                PaymentBundleSalesEvent.DefaultParams(referrer, salesCode)
            )
        )
    }

    fun refresh() {
        // Clearing both values first makes isLoading true until both loads have written new
        // values.
        bundleInfo.value = null
        contentList.value = emptyList()

        // The two loads run on their own, so either may finish first, and each updates the state
        // as it arrives.
        viewModelScope.launch { loadSalesBundleInfo() }
        viewModelScope.launch { loadSalesContents() }
    }

    /**
     * Only a success writes the flow, so a failed load leaves it null and the state stays loading.
     */
    private suspend fun loadSalesBundleInfo() {
        getSalesBundleInfoUseCase(SalesTarget.Content(salesCode))
            .handleErrorOnErrorPage { refresh() }
            .onSuccess { bundleInfo.value = it }
    }

    /**
     * The use case takes the raw code value, while the bundle-info load wraps the SalesCode in a
     * SalesTarget.
     */
    private suspend fun loadSalesContents() {
        getSalesContentsUseCase(salesCode.value)
            .handleErrorOnErrorPage { refresh() }
            .onSuccess { contentList.value = it }
    }

    companion object {
        const val KEY_REFERRER = "referrer"
        const val KEY_SALES_CODE = "sales_code"
    }
}
