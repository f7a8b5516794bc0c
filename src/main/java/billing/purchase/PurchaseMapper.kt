package billing.purchase

import billing3.BillingPurchase
import com.android.billingclient.api.Purchase

/**
 * Copies only the four fields BillingPurchase carries from the Play Billing purchase.
 */
fun Purchase.toDto(): BillingPurchase =
    BillingPurchase(
        products = products,
        purchaseToken = purchaseToken,
        purchaseState = purchaseState,
        isAutoRenewing = isAutoRenewing,
    )

/**
 * The same mapping in the call form PurchaseRepositoryImpl uses: PurchaseMapper.toDto(purchase).
 */
object PurchaseMapper {
    fun toDto(purchase: Purchase): BillingPurchase = purchase.toDto()
}
