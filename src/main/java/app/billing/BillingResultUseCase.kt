/*
 * Turns a completed store purchase into a cash charge for an invoice key, and retries once with a
 * restored key if the first charge reports an expired invoice. Any exception ends as a failed
 * Result, so callers never see it thrown. The purchase is consumed and the cash refreshed only
 * after a charge succeeds.
 */
package app.billing

import app.billing2.ChargeCashRequest
import app.billing2.RestoreInvoiceRequest
import app.cash.model2.ChargeCashResult
import app.cash.model2.InvoiceKey
import app.cash.usecase.ChargeCashUseCase
import app.cash.usecase.RefreshCashUseCase
import app.cash.usecase.RestoreInvoiceKeyUseCase
import app.restore.ConsumePurchaseUseCase
import com.android.billingclient.api.Purchase
import com.lorsatra.domain.cash.exception.InvoiceExpiredException

class BillingResultUseCase(
    private val restoreInvoiceKeyUseCase: RestoreInvoiceKeyUseCase,
    private val refreshCashUseCase: RefreshCashUseCase,
    private val chargeCashUseCase: ChargeCashUseCase,
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
) {
    suspend operator fun invoke(
        invoiceKey: InvoiceKey,
        purchase: Purchase
    ): Result<ChargeCashResult> = runCatching {
        chargeCashUseCase(
            ChargeCashRequest(
                invoiceKey = invoiceKey,
                productIds = purchase.products,
                purchaseToken = purchase.purchaseToken
            )
        ).recoverCatching {
            // Only InvoiceExpiredException is retried; every other failure of the first charge is
            // rethrown and becomes the returned failure.
            when (it) {
                is InvoiceExpiredException -> {
                    // A new key is restored from the same product ids and purchase token, and a
                    // failed restore is thrown without a second charge.
                    val key = restoreInvoiceKeyUseCase(
                        RestoreInvoiceRequest(
                            productIds = purchase.products,
                            purchaseToken = purchase.purchaseToken,
                        )
                    ).getOrThrow()
                    chargeCashUseCase(
                        ChargeCashRequest(
                            invoiceKey = key,
                            productIds = purchase.products,
                            purchaseToken = purchase.purchaseToken
                        )
                    ).getOrThrow()
                }

                else -> throw it
            }
        }.getOrThrow().also {
            // 충전 성공 후 consumePurchase와 cash 복구
            consumePurchaseUseCase(purchase)
            // If either call throws, the whole Result fails even though the charge already went
            // through.
            refreshCashUseCase()
        }
    }
}
