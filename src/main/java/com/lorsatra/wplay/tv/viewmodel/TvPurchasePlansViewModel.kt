/*
 * Loads purchasable plans from a remote endpoint and runs billing purchase steps, exposing the
 * results through LiveData. On success, load fills title, description, plans and disclaimers; on
 * failure it fills error, with the request's retry and error dialogs turned off. Each purchase
 * method launches a coroutine in viewModelScope that awaits a PurchaseService call and stores the
 * returned state in purchaseResult. Exceptions from those coroutines go through exceptionHandler
 * to purchaseException, and purchaseResult is left unchanged.
 */
package com.lorsatra.wplay.tv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ApiEndpoint
import billing3.BillingPurchase
import app.cash.model.CashPlan
import com.lorsatra.remote.tv.purchase.plan.PurchasablePlans as PlansResponse
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.base.ErrorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.network2.ApiRequestBuilder
import app.purchase3.PurchaseService
import billing.state.PurchaseFlowState

@HiltViewModel
class TvPurchasePlansViewModel @Inject constructor(
    private val purchaseRepository: PurchaseService
) : ViewModel() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val plans = MutableLiveData<List<CashPlan>>()
    val disclaimers = MutableLiveData<List<String>>()
    val error = MutableLiveData<ErrorResponse>()

    private val _purchaseResult = MutableLiveData<PurchaseFlowState>()
    val purchaseResult: LiveData<PurchaseFlowState>
        get() = _purchaseResult

    /**
     * With no replay, an exception emitted while nothing collects purchaseException is dropped.
     */
    private val exceptionFlow = MutableSharedFlow<Throwable>()
    val purchaseException: Flow<Throwable> = exceptionFlow.asSharedFlow().filterNotNull()

    // Logs failures of purchase coroutines and forwards them to purchaseException.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger2.logException(exception)
        // The handler body cannot suspend, so emitting needs a new coroutine; that coroutine is
        // launched without the handler.
        viewModelScope.launch {
            exceptionFlow.emit(exception)
        }
    }

    fun load(
        queryType: ApiEndpoint,
        queryApi: String?
    ) {
        // Both a null and an empty queryApi take the builder form that has no queryApi argument.
        val request = if (queryApi.isNullOrEmpty()) {
            ApiRequestBuilder<PlansResponse>(queryType)
        } else {
            ApiRequestBuilder<PlansResponse>(queryType, queryApi)
        }

        request
            .responseTo { _, response ->
                title.value = response.title
                description.value = response.description
                plans.value = response.plans
                disclaimers.value = response.disclaimers
            }
            .ignoreRetryDialog().disableErrorDialog()
            .setErrorCallback { _, _, _, it ->
                error.postValue(it)
            }
            .request()
    }

    fun startIab(
        ticketType: String,
    ) {
        viewModelScope.launch(exceptionHandler) {
            // viewModelScope runs on the main dispatcher, so value can be set directly;
            // overlapping calls each overwrite purchaseResult, and the one that finishes last
            // remains.
            _purchaseResult.value = purchaseRepository.tryStartIab(ticketType)
        }
    }

    fun changeIab(
        ticketType: String,
        title: String,
        description: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            _purchaseResult.value = purchaseRepository.changeIab(ticketType, title, description)
        }
    }

    fun acknowledgePurchase(productId: String) {
        viewModelScope.launch(exceptionHandler) {
            _purchaseResult.value = purchaseRepository.acknowledgePurchase(productId)
        }
    }

    /**
     * pendingAction defaults to null and is passed to the service unchanged.
     */
    fun acknowledgeChangePurchase(
        prevPurchase: BillingPurchase,
        toPlan: String,
        toProductId: String,
        title: String,
        description: String,
        pendingAction: PendingAction? = null
    ) {
        viewModelScope.launch(exceptionHandler) {
            _purchaseResult.value = purchaseRepository.acknowledgeChangePurchase(
                prevPurchase,
                toPlan,
                toProductId,
                title,
                description,
                pendingAction
            )
        }
    }
}
