/*
 * Holds one purchase's fields, passed in declaration order to Singular's revenue call.
 */
package app.analytics2

data class ContentPurchaseEventParams(
    val currency: String?,
    val price: Double,
    val productSku: String?,
    val productName: String?,
    val productCategory: String?,
    val productQuantity: Int,
    val productPrice: Double,
)
