package com.lorsatra.tv.theater.cash

import app.cash.model2.CashProduct
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that PurchaseFragmentCallback launches for a chosen product: the fragment's
 * purchase effect (loading, billing, then the purchase) for [cashProduct].
 */
class PurchaseEffect(
    private val fragment: PurchaseContentFragment,
    private val cashProduct: CashProduct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.purchaseEffect(cashProduct)
    }
}
