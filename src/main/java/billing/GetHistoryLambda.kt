/*
 * Wraps a purchase-history query as a suspend function value that takes a CoroutineScope, so
 * callers can run it like a lambda.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import kotlinx.coroutines.CoroutineScope

class GetHistoryLambda(
    private val billingClient: BillingClient,
    private val params: QueryPurchaseHistoryParams
) : suspend (CoroutineScope) -> List<PurchaseHistoryRecord> {
    override suspend fun invoke(scope: CoroutineScope): List<PurchaseHistoryRecord> {
        val record = billingClient.queryPurchaseHistory(params)
        // A null record list becomes an empty list, so callers never receive null.
        return record.purchaseHistoryRecordList.orEmpty()
    }
}
