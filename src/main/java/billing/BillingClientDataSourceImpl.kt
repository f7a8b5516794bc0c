/*
 * Fetches subscription product details, current purchases and purchase history from the billing
 * client. Each public query first asks the connector to connect, then runs a private query inside
 * a 7-second timeout. The private queries build SUBS-typed parameters and switch to the IO
 * dispatcher; product and purchase queries turn a failing billing result into a
 * BillingResultException. The file-level withTimeout lets whichever finishes first, the work or
 * the timer, resume the caller, so errors and timeouts surface as exceptions from the suspend
 * call.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import app.billing.BillingResponseKt as BillingResultHelper
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.TimeoutException
import billing.api.ConnectionController as BillingClientConnector
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class BillingClientDataSourceImpl(
    private val billingClient: BillingClient,
    private val billingClientConnector: BillingClientConnector,
) : BillingDataSource {
    /**
     * Connecting happens inside the timeout, so a slow connect counts toward the same 7-second
     * limit as the query itself.
     */
    override suspend fun getQueryProductDetailsAsyncResult(productIds: List<String>): List<ProductDetails> {
        return withTimeout {
            billingClientConnector.startConnect()
            queryProductDetailsAsync(billingClient, productIds)
        }
    }

    override suspend fun queryAllPurchases(): List<Purchase> {
        return withTimeout {
            billingClientConnector.startConnect()
            queryAllPurchases(billingClient)
        }
    }

    override suspend fun queryPurchase(productId: String): Purchase? {
        // Scans the full subscription purchase list and returns the first purchase whose products
        // include productId, or null when none does; a purchase covering several products matches
        // any of them.
        return queryAllPurchases().firstOrNull { productId in it.products }
    }

    override suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord> {
        return withTimeout {
            billingClientConnector.startConnect()
            getHistory(billingClient)
        }
    }

    /**
     * Queries the subscription product details on the IO dispatcher.
     */
    private suspend fun queryProductDetailsAsync(
        billingClient: BillingClient,
        productIds: List<String>
    ): List<ProductDetails> {
        // One Product entry per id, all typed SUBS; for ids ["a", "b"] the request asks for two
        // subscription products.
        val productDetailsParamsList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productDetailsParamsList)
            .build()

        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }

        val billingResult = result.billingResult

        // A failing result is thrown instead of returned, so callers get either an exception or a
        // list, not both.
        if (BillingResultHelper.isFail(billingResult)) {
            throw BillingResultException(
                responseCode = BillingResultHelper.responseCodeOrError(billingResult),
                debugMessage = billingResult.debugMessage
            )
        }

        // A null details list on a successful result becomes an empty list.
        return result.productDetailsList ?: emptyList()
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    private suspend fun queryAllPurchases(billingClient: BillingClient): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.SUBS)
            .build()

        val result = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(params)
        }

        val billingResult = result.billingResult
        if (BillingResultHelper.isFail(billingResult)) {
            throw BillingResultException(
                responseCode = BillingResultHelper.responseCodeOrError(billingResult),
                debugMessage = billingResult.debugMessage
            )
        }

        return result.purchasesList
    }

    /**
     * Query Google Play Billing for purchase history.
     */
    private suspend fun getHistory(billingClient: BillingClient): List<PurchaseHistoryRecord> {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(ProductType.SUBS)
            .build()
        // Only the record list is read from the response; a null list becomes empty.
        return withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(params).purchaseHistoryRecordList.orEmpty()
        }
    }

    companion object
}

/**
 * Runs [block] on the IO dispatcher and fails with [TimeoutException]
 * if it has not finished after [timeMillis].
 */
private suspend fun <T> withTimeout(timeMillis: Long = 7_000, block: suspend () -> T): T {
    // The caller stays suspended until one of three things resumes it: the block's result, the
    // block's exception, or the timeout.
    return suspendCancellableCoroutine { continuation ->
        val mutex = Mutex()
        // A fresh scope, detached from the caller's job, runs both the work and the timer and is
        // cancelled once either side finishes.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            val deferred = async(Dispatchers.IO) {
                try {
                    val result = block()
                    // The mutex and isActive check let only the first of result, failure or
                    // timeout resume the continuation, since a second resume would throw.
                    mutex.withLock {
                        if (continuation.isActive) continuation.resume(result)
                    }
                } catch (e: Exception) {
                    mutex.withLock {
                        if (continuation.isActive) continuation.resumeWithException(e)
                    }
                }
            }

            val timeoutJob = launch {
                // With the default 7_000 ms, a block still running after 7 seconds is cancelled
                // and the caller receives TimeoutException.
                delay(timeMillis)
                mutex.withLock {
                    if (deferred.isActive) deferred.cancel()
                    if (continuation.isActive) continuation.resumeWithException(TimeoutException())
                    scope.cancel()
                }
            }

            // Once the block completes, whether normally, by failure or by cancellation, the
            // pending timer is stopped and the scope released, so no delay outlives the work.
            deferred.invokeOnCompletion {
                if (timeoutJob.isActive) timeoutJob.cancel()
                scope.cancel()
            }
        }
    }
}
