/*
 * Maps a gift purchase result into analytics purchase event parameters.
 */
package app.purchase4

import app.analytics2.ContentPurchaseEventParams

/**
 * A null result still yields parameters: the text fields become null, price and product price
 * become 0.0, and quantity becomes 0. The SKU comes from result code, not productCode.
 */
fun SuccessGiftResponse.toEventDto() = ContentPurchaseEventParams(
    currency = this.result?.currency,
    price = this.result?.price ?: 0.0,
    productSku = this.result?.code,
    productName = this.result?.productName,
    productCategory = this.result?.productCategory,
    productQuantity = this.result?.productQuantity ?: 0,
    productPrice = this.result?.productPrice ?: 0.0,
)
