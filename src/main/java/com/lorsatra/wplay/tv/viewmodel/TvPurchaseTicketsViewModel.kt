/*
 * Fetches the purchasable tickets for an optional plan and runs in-app purchases for a TV screen,
 * exposing the results through LiveData. The ticket list arrives through the success callback
 * handed to the request builder. Request errors go to errorResponseLiveData, with the error and
 * retry dialogs turned off. Both purchase calls run in viewModelScope and write to the same
 * purchaseResult, so observers see whichever call finished last. Exceptions thrown in those
 * coroutines go to exceptionHandler, which logs them and re-emits them on purchaseException.
 */
package com.lorsatra.wplay.tv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ApiEndpoint
import app.tv.injection.SwitchedSuccessCallback
import com.lorsatra.remote.base.BaseResponse
import billing.state.PurchaseFlowState
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.network2.ApiRequestBuilder
import app.purchase3.PurchaseService

@HiltViewModel
class TvPurchaseTicketsViewModel @Inject constructor(
    private val purchaseRepository: PurchaseService,
) : ViewModel() {

    private val _ticketsLiveData = MutableLiveData<List<PurchasableTicket>>()
    val ticketsLiveData: LiveData<List<PurchasableTicket>> get() = _ticketsLiveData
    // The success callback of the ticket request posts the sorted list here.
    val tickets: MutableLiveData<List<PurchasableTicket>> get() = _ticketsLiveData
    private val _errorResponseLiveData = MutableLiveData<ErrorResponse>()
    val errorResponseLiveData: LiveData<ErrorResponse> get() = _errorResponseLiveData
    private val _purchaseResult = MutableLiveData<PurchaseFlowState>()
    val purchaseResult: LiveData<PurchaseFlowState> get() = _purchaseResult

    /**
     * With the default settings this flow has no replay and no buffer, so an exception emitted
     * while nobody is collecting is lost, and a late collector never sees it.
     */
    private val exceptionFlow = MutableSharedFlow<Throwable>()
    val purchaseException: Flow<Throwable> = exceptionFlow.asSharedFlow().filterNotNull()

    // Logs the failure and forwards it to purchaseException.
    private val exceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Logger2.logException(throwable)
            // The handler lambda is not a suspend function, so the suspending emit needs a
            // coroutine of its own.
            viewModelScope.launch {
                exceptionFlow.emit(throwable)
            }
        }

    /**
     * The plan parameter is only added when it has text: load(null) and load("") send the same
     * request with no "plan" parameter.
     */
    fun load(plan: String?) {
        val request = ApiRequestBuilder<BaseResponse>(ApiEndpoint.TV_PURCHASABLE_TICKETS)
        if (!plan.isNullOrEmpty()) {
            request.withParams(mapOf("plan" to plan))
        }
        request.responseTo(SwitchedSuccessCallback(this, 9))
            .disableErrorDialog()
            .ignoreRetryDialog()
            .setErrorCallback { _, _, _, errorResponse ->
                _errorResponseLiveData.value = errorResponse
            }
            .request()
    }

    /**
     * Called after the store purchase flow returns, with the purchased product id; the state
     * returned by acknowledgePurchase replaces the value of purchaseResult.
     */
    fun handleStartIabPurchaseResult(productId: String) {
        viewModelScope.launch(exceptionHandler) {
            val purchaseResult = purchaseRepository.acknowledgePurchase(productId)
            _purchaseResult.value = purchaseResult
        }
    }

    /**
     * An exception from tryStartIab skips the assignment, so purchaseResult keeps its previous
     * value and the failure arrives on purchaseException instead.
     */
    fun startIab(ticketType: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = purchaseRepository.tryStartIab(ticketType)
            _purchaseResult.value = result
        }
    }
}
