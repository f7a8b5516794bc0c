/*
 * Wraps a product-details query as a suspend function value over a CoroutineScope; invoking it
 * suspends on the billing client's coroutine extension and returns its ProductDetailsResult
 * unchanged.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

class QueryProductDetailsLambda(
    private val billingClient: BillingClient,
    private val params: QueryProductDetailsParams
) : suspend (CoroutineScope) -> ProductDetailsResult {
    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult {
        return billingClient.queryProductDetails(
            params = params
        )
    }
}
