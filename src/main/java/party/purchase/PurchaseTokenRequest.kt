/*
 * Holds the current product id and token, plus an optional previous pair and background flag.
 */
package party.purchase

data class PurchaseTokenRequest(
    val prevProductId: String? = null,
    val prevToken: String? = null,
    val currProductId: String,
    val currToken: String,
    val shouldBackground: Boolean = false,
)
