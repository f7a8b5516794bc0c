/*
 * Restore request; an empty product id list throws on construction, and the ids are joined with
 * commas.
 */
package app.billing2

data class RestoreInvoiceRequest(
    val productIds: List<String>,
    val purchaseToken: String,
) {
    val productId: String = productIds.also {
        require(it.isNotEmpty())
    }.joinToString(separator = ",")
}
