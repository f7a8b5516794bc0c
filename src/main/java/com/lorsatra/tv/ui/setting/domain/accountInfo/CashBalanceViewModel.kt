/*
 * Exposes the cash balance as a StateFlow, collected with the shared handler so failures in the
 * stream are printed.
 */
package com.lorsatra.tv.ui.setting.domain.accountInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.usecase.ObserveCashUseCase
import app.cash.model2.Cash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

@HiltViewModel
class CashBalanceViewModel @Inject constructor(
    observeCashUseCase: ObserveCashUseCase,
) : ViewModel() {
    /**
     * Holds Cash(0) until the first emission arrives. Sharing starts with the first collector and
     * runs until viewModelScope ends.
     */
    val cash = observeCashUseCase().flowOn(handler).stateIn(viewModelScope + handler, SharingStarted.Lazily, Cash(0))
}
