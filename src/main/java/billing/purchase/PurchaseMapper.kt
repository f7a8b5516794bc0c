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
