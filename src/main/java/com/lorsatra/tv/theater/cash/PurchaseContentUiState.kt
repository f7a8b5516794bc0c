/*
 * Holds the purchase screen's inputs: held cash, sale details, a loading flag and the result of a
 * cash charge.
 */
package com.lorsatra.tv.theater.cash

import app.cash.model2.Cash
import app.cash.model2.SalesDetail

data class PurchaseContentUiState(
    val cash: Cash,
    val salesDetail: SalesDetail?,
    val isLoading: Boolean,
    val purchaseContentResult: ChargeCashState?,
) {
    companion object {
        /**
         * Starting state: zero cash, no sale details, not loading, no result.
         */
        val Empty: PurchaseContentUiState = PurchaseContentUiState(Cash(0), null, false, null)
    }
}
