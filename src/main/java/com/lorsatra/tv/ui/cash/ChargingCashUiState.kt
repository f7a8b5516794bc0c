/*
 * Holds the cash-charging screen's state: a stream of paged products, a balance that may be
 * missing, and a loading flag.
 */
package com.lorsatra.tv.ui.cash

import app.cash.model2.CashBalance
import app.cash.model2.CashProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData

data class ChargingCashUiState(
    val cashProducts: Flow<PagingData<CashProduct>>,
    val balance: CashBalance?,
    val isLoading: Boolean,
) {
    companion object {
        /**
         * The starting state has a flow that emits nothing, no balance yet (null), and no loading
         * shown.
         */
        val empty = ChargingCashUiState(cashProducts = emptyFlow(), balance = null, isLoading = false)
    }
}
