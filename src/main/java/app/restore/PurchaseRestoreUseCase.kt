/*
 * Restores purchased in-app items. It connects the billing client, queries INAPP purchases and
 * reports their tokens. For each purchase it requests an invoice key and passes the key to the
 * billing result use case, or consumes the purchase when the key request fails with
 * AlreadyPaymentsException. The per-purchase results are then folded into one status. The work
 * runs as an async job in externalScope, so cancelling the caller only stops its await, not the
 * restore.
 */
package app.restore

import app.billing.BillingResultUseCase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lorsatra.domain.cash.exception.AccountIdMismatchException
import com.lorsatra.domain.cash.exception.AlreadyPaymentsException
import billing.api.ConnectionController
import app.cash.usecase.RestoreInvoiceKeyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.billing2.RestoreInvoiceRequest
import app.restore.RestoreResult as PurchaseRestoreResult

class PurchaseRestoreUseCase(
    private val billingClient: BillingClient,
    private val billingClientConnector: ConnectionController,
    private val billingResultUseCase: BillingResultUseCase,
    private val restoreInvoiceKeyUseCase: RestoreInvoiceKeyUseCase,
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
    private val externalScope: CoroutineScope,
) {
    /**
     * The tokens callback runs before any processing, even with an empty list. The outer
     * runCatching turns connection or query failures into a failed Result. Per-purchase failures
     * are caught inside processPurchase, so one failure does not stop the others.
     */
    suspend operator fun invoke(onPurchaseTokens: (List<String>) -> Unit = {}): Result<PurchaseRestoreResult> = externalScope.async {
        runCatching {
            billingClientConnector.startConnect()

            val purchases = queryPurchases()
            onPurchaseTokens(purchases.map { it.purchaseToken })

            // Each purchase is awaited before the next one is started.
            withContext(Dispatchers.IO) {
                purchases.map { purchase ->
                    async { processPurchase(purchase) }.await()
                }
            }.restoreResultOf()
        }
    }.await()

    private suspend fun queryPurchases(): List<Purchase> {
        return withContext(Dispatchers.IO) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
            // Only PURCHASED items are kept, so pending purchases are neither reported nor
            // restored.
            billingClient.queryPurchasesAsync(params)
                .purchasesList
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }

    private suspend fun processPurchase(purchase: Purchase): Result<Any?> = runCatching {
        val keyResult = restoreInvoiceKeyUseCase(RestoreInvoiceRequest(purchase.products, purchase.purchaseToken))
        // The return leaves processPurchase with the consume result as this purchase's outcome.
        // Any other key error is rethrown by getOrThrow below and caught by runCatching.
        keyResult.exceptionOrNull()?.let { error ->
            if (error is AlreadyPaymentsException) {
                return consumePurchaseUseCase(purchase)
            }
        }

        val key = keyResult.getOrThrow()
        billingResultUseCase(key, purchase).getOrThrow()
    }

    /**
     * Any success wins. For example, [failure(AccountIdMismatch "x"), success] gives Success,
     * while [failure(other), failure(AccountIdMismatch "x")] gives FailedAccountMismatch with
     * message "x".
     */
    private fun List<Result<Any?>>.restoreResultOf(): PurchaseRestoreResult {
        if (isEmpty()) return PurchaseRestoreResult(RestoreResult.Empty)
        if (any { it.isSuccess }) {
            return PurchaseRestoreResult(RestoreResult.Success)
        }

        val exception = firstOrNull { it.exceptionOrNull() is AccountIdMismatchException }
            ?.exceptionOrNull()

        if (exception != null) {
            return PurchaseRestoreResult(RestoreResult.FailedAccountMismatch, exception.message.orEmpty())
        }

        return PurchaseRestoreResult(RestoreResult.Failed)
    }

    enum class RestoreResult(val resultName: String) {
        Success("success"),
        Failed("failed"),
        FailedAccountMismatch("account_mismatch"),
        Empty("empty"),
        ;

        companion object {
            /**
             * Matching is exact and case-sensitive; an unknown name yields null.
             */
            fun find(resultName: String): RestoreResult? {
                return RestoreResult.entries.firstOrNull { it.resultName == resultName }
            }
        }
    }
}
