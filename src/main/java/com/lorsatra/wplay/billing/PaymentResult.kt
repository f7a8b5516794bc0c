/*
 * Models a payment's outcome as a closed set: success with purchased and total cash, a plain
 * failure with an optional message, a failure still carrying both cash amounts, or pending.
 */
package com.lorsatra.wplay.billing

import app.cash.model2.Cash
import com.lorsatra.domain.billing.entity.BuyNowContent

sealed interface PaymentResult {
    data class Success(
        val purchasedCash: Cash,
        val totalCash: Cash,
        val showSuccessDialog: Boolean,
        val buyNowContent: BuyNowContent?,
    ) : PaymentResult

    data class Fail(
        val message: String?,
    ) : PaymentResult

    data class FailPayment(
        val purchasedCash: Cash,
        val totalCash: Cash,
        val message: String?,
    ) : PaymentResult

    object Pending : PaymentResult
}
