/*
 * Wraps a query of current purchases as a suspend function value over a CoroutineScope; each call
 * uses the coroutine form of queryPurchasesAsync and returns the PurchasesResult as is.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope

class QueryPurchasesLambda(
    private val billingClient: BillingClient,
    private val params: QueryPurchasesParams
) : suspend (CoroutineScope) -> PurchasesResult {
    override suspend fun invoke(scope: CoroutineScope): PurchasesResult {
        return billingClient.queryPurchasesAsync(
            params = params
        )
    }
}
