/*
 * Describes a sellable cash product with its sales code, payment method, region, current and
 * original Price, and its store items.
 */
package app.cash.model2

import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.SalesCode

data class CashProduct(
    val code: SalesCode,
    val title: String,
    val description: String,
    val methodType: String,
    val regionCode: String,
    val price: Price,
    val originalPrice: Price,
    val items: List<StoreItem>
) {
    /**
     * Pairs an item's name, type and quantity with its store and store code.
     */
    data class StoreItem(
        val name: String,
        val type: String,
        val quantity: Int,

        val store: String,
        val storeCode: StoreCode,
        val bullet: Int,
    )
}
