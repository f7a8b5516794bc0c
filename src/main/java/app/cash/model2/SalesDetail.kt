/*
 * Describes one sale as nested immutable values: price, original price, coupons and promotions at
 * the top, with per-content entries, an optional bundle summary and an optional omakase
 * recommendation nested inside.
 */
package app.cash.model2

import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType

/**
 * Discount estimation, bundle info and omakase may be null; the lists and both prices are
 * non-null.
 */
data class SalesDetail(
    val type: PurchaseType,
    val codes: List<SalesCode>,
    val regionCode: String,
    val title: String,
    val description: String,
    val price: Price,
    val originalPrice: Price,
    val discountEstimation: DiscountWrapper?,
    val promotions: List<Promotion>,
    val contentInfoList: List<ContentInfo>,
    val salesBundleInfo: SalesBundleInfo?,
    val availableCoupons: List<Coupon>,
    val selectedCoupons: List<Coupon>,
    val omakase: Omakase?,
) {

    data class ContentInfo(
        val type: String,
        val contentCode: String,
        val contentType: String,
        val source: String,
    )

    data class SalesBundleInfo(
        val type: PurchaseType,
        val itemsTitle: String,
        val priceWithInstruction: String,
        val salesOwnedMessage: String,
        val salesOwnedStatus: SalesOwnedStatus,
        val price: Price,
        val originalPrice: Price,
    )

    /**
     * Gives the owned state used by SalesBundleInfo, with three cases: all owned, part owned or
     * none.
     */
    enum class SalesOwnedStatus {
        AllOwned, PartlyOwned, None
    }

    data class Omakase(
        val recommendedCoupons: List<Coupon>,
        val recommendedCashProduct: CashProduct?,
        val discountWrapper: DiscountWrapper?,
        val price: Price,
    )
}
