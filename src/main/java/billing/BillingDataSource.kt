package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * The store's side of billing: product details, the user's purchases and purchase history.
 * Served by BillingClientDataSourceImpl over the billing client.
 */
interface BillingDataSource {
    suspend fun getQueryProductDetailsAsyncResult(productIds: List<String>): List<ProductDetails>

    suspend fun queryAllPurchases(): List<Purchase>

    suspend fun queryPurchase(productId: String): Purchase?

    suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord>
}
