/*
 * Carries a cash charge whose product ids are joined into one comma-separated productId string.
 */
package app.billing2

import app.cash.model2.InvoiceKey

data class ChargeCashRequest(
    val invoiceKey: InvoiceKey,
    val productIds: List<String>,
    val purchaseToken: String,
) {
    val productId: String = productIds.also {
        require(it.isNotEmpty())
    }.joinToString(separator = ",")
}
