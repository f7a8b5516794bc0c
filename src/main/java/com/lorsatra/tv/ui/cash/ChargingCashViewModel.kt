/*
 * Drives the cash-charging screen. On creation it sends a view event with the referrer from saved
 * state, starts loading the balance, and puts the paged product stream into one MutableStateFlow.
 * The screen reads that state through balance, which holds the whole ChargingCashUiState and not
 * only the balance. The screen also switches the loading flag through showLoading and hideLoading.
 * restorePurchases runs the restore use case and shows its result as a toast through the delegated
 * ToastEventSender.
 */
package com.lorsatra.tv.ui.cash

import tv.cash.LoadCashBalanceAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.CashEvent
import billing.CashEventController
import app.cash.usecase.GetCashBalanceUseCase
import app.cash.usecase.GetCashProductsUseCase
import logging.Logger
import app.restore.PurchaseRestoreUseCase
import app.restore.RestoreResult
import app.ui.common.ToastEventSender
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChargingCashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCashProductsUseCase: GetCashProductsUseCase,
    internal val getCashBalanceUseCase: GetCashBalanceUseCase,
    private val purchaseRestoreUseCase: PurchaseRestoreUseCase,
    cashEventController: CashEventController,
    private val viewEvent: ToastEventSender,
) : ViewModel(), ToastEventSender by viewEvent {

    /**
     * This is the one source of screen state. Each change is a copy made inside update, so a
     * writer keeps the fields it doesn't touch.
     */
    internal val mutableState = MutableStateFlow(ChargingCashUiState.empty)
    val balance = mutableState.asStateFlow()

    init {
        // requireNotNull throws IllegalArgumentException if the arguments lack REFERRER, so the
        // view model can't be created without one.
        val referrer: String = requireNotNull(savedStateHandle["REFERRER"])
        cashEventController.sendEvent(CashEvent.OnView(referrer))

        // LoadCashBalanceAction writes the loaded balance into the state; a failure is only logged
        // and the balance stays null.
        viewModelScope.launch { LoadCashBalanceAction(this@ChargingCashViewModel)() }
        // Stores the returned Flow itself; the screen does the collecting.
        mutableState.update { it.copy(cashProducts = getCashProductsUseCase()) }
    }

    fun restorePurchases() {
        viewModelScope.launch {
            purchaseRestoreUseCase()
                .onSuccess {
                    Logger.d("restoreResult $it")
                    sendToastEvent(getMessage(it))
                }
                .onFailure {
                    it.printStackTrace()
                    Logger.e(it)
                }
        }
    }

    /**
     * Turns each restore type into a message. FailedAccountMismatch shows the text carried in the
     * result, where the other types use fixed string resources.
     */
    private fun getMessage(restoreResult: RestoreResult): FormatString = when (restoreResult.type) {
        PurchaseRestoreUseCase.RestoreResult.Success -> FormatString(R.string.success_purchase_restore)
        PurchaseRestoreUseCase.RestoreResult.Failed -> FormatString(R.string.failed_purchase_restore)
        PurchaseRestoreUseCase.RestoreResult.FailedAccountMismatch -> FormatString(text = restoreResult.withMessage)
        PurchaseRestoreUseCase.RestoreResult.Empty -> FormatString(R.string.empty_purchase_restore)
    }

    fun hideLoading() = mutableState.update { it.copy(isLoading = false) }
    fun showLoading() = mutableState.update { it.copy(isLoading = true) }
}
