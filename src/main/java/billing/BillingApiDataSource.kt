package billing

import billing3.PurchaseOwnership
import com.lorsatra.remote.user.UserResponse
import party.purchase.PurchaseTokenRequest

/**
 * The billing server's side of a purchase: which store product ids the user may buy, who owns a
 * purchase token, and posting a new token. Served by billing4.BillingApiDataSourceImpl.
 */
interface BillingApiDataSource {
    suspend fun getAvailableIabId(ticketType: String): String

    suspend fun getAvailableIabIdForChange(toPlan: String): String

    suspend fun getAvailableProductIds(): List<String>

    suspend fun getOwnership(productId: String, purchaseToken: String): PurchaseOwnership

    suspend fun postPurchaseToken(purchaseTokenRequest: PurchaseTokenRequest): UserResponse
}
