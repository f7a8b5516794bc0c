/*
 * Turns the purchase UI state into the display model for a content purchase screen.
 * makeScreenState builds the price rows in a fixed order (list price, promotions, discount,
 * coupon, held cash). It then works out the cash the purchase needs after every discount and
 * compares it with the held cash to decide whether a charge is needed. getCouponItems supplies the
 * coupon picker rows. Nothing is built while salesDetail is null.
 */
package com.lorsatra.tv.theater.cash

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.wplay.core.view.text.FormatString
import java.text.DecimalFormat
import app.cash.model2.SalesDetail
import res.StringIds
import app.theme.ThemeAccessor
import app.compose.lazy.PurchaseContentState

/**
 * A coupon is marked selected when its code equals the code of the first selected coupon. Example:
 * coupons A and B with B selected give [A off, B on, don't-use off].
 */
fun SalesDetail.getCouponItems(): List<CouponOption> = buildList<CouponOption> {
    val couponOptions = availableCoupons.map { coupon ->
        val isSelected = coupon.code == selectedCoupons.firstOrNull()?.code
        CouponOption.Item(
            coupon = coupon,
            isSelected = isSelected,
        )
    }

    if (couponOptions.isNotEmpty()) {
        this@buildList.addAll(couponOptions)
        // The "don't use" row goes last and is selected only when no coupon matched. With no
        // available coupons the list is empty and has no such row.
        this@buildList.add(CouponOption.UnUseItem(isSelected = couponOptions.none { it.isSelected }))
    }
}.toList()

/**
 * Uses the translated currency name and falls back to the symbol only when that name is empty.
 */
fun Price.getDisplayPrice(): String = "$priceFormatted ${currencyTranslated.ifEmpty { currencySymbol }}"

/**
 * Composable because the total line is resolved with stringResource. Returns null until
 * salesDetail is loaded.
 */
@Composable
fun PurchaseContentUiState.makeScreenState(): PurchaseContentState? {
    return salesDetail?.let { salesDetail ->
        val decimalFormat = DecimalFormat("#,###")

        val items = ArrayList<PaymentInfo>()

        // 0 정가
        val originalPrice = salesDetail.originalPrice
        items.add(
            PaymentInfo(
                title = FormatString(StringIds.purchase_screen_content_price),
                info = FormatString(StringIds.cash_balance, originalPrice.priceFormatted),
                badge = null,
                textColor = Color(0xFF868686),
                contentColor = Color(0xFFE5E5E5),
                style = ThemeAccessor.typography.body3,
            )
        )

        // 1 프로모션 할인
        for (promotion in salesDetail.promotions) {
            // A promotion with no discount price adds no row rather than a zero row.
            promotion.discount?.discountPrice?.priceFormatted?.let { priceFormatted ->
                items.add(
                    PaymentInfo.of(
                        title = FormatString(text = promotion.title),
                        info = FormatString(StringIds.cash_balance, priceFormatted)
                    )
                )
            }
        }

        //  2 쿠폰사용시 적용되는 최대 할인 금액
        val maxCouponDiscountPrice = salesDetail.availableCoupons.maxOfOrNull {
            // A coupon whose promotion has no discount counts as 0, and an empty coupon list also
            // yields 0.
            it.promotion.discount?.discountPrice?.price ?: 0
        } ?: 0

        // 3 할인 쿠폰 할인
        salesDetail.discountEstimation?.let { discountEstimation ->
            discountEstimation.discount?.let {
                items.add(
                    PaymentInfo.of(
                        title = FormatString(StringIds.discount),
                        info = FormatString(StringIds.cash_balance, it.discountPrice.priceFormatted),
                    )
                )
            }
            discountEstimation.couponDiscount?.let { it ->
                val couponInfoFormatString = if (it.discountPrice.price > 0 && maxCouponDiscountPrice <= it.discountPrice.price) {
                    FormatString(StringIds.max_discount_coupon)
                } else {
                    null
                }

                items.add(
                    PaymentInfo.of(
                        title = FormatString(StringIds.coupon),
                        info = FormatString(
                            StringIds.cash_balance,
                            it.discountPrice.priceFormatted,
                        ),
                        badge = couponInfoFormatString,
                    )
                )
            }
        }

        // 4 필요 케쉬 금액 - 쿠폰 사용시 적용 금액
        val totalCashAmount =
            salesDetail.originalPrice.price - salesDetail.promotions.sumOf {
                // Missing discounts count as 0. Example: list price 10000, promotions 1000, coupon
                // 2000, discount 0 gives a total of 7000.
                it.discount?.discountPrice?.price ?: 0
            } - (salesDetail.discountEstimation?.couponDiscount?.discountPrice?.price ?: 0) - (salesDetail.discountEstimation?.discount?.discountPrice?.price
                ?: 0)

        // 5 보유금액
        items.add(
            PaymentInfo.of(
                title = FormatString(StringIds.cash_balance_title),
                info = FormatString(StringIds.cash_balance, decimalFormat.format(this@makeScreenState.cash.value)),
            )
        )

        // A charge is required only when a recommended cash product exists and the total exceeds
        // held cash. Example: total 7000 with 5000 held is true.
        val isChargeRequired = salesDetail.omakase?.recommendedCashProduct?.let { recommendedCashProduct ->
            (totalCashAmount - cash.value) > 0
        } ?: false

        val chargeFormatter =
            salesDetail.omakase?.recommendedCashProduct?.takeIf {
                isChargeRequired
            }?.let {
                // This is the shortfall with digit grouping, for example 2000 becomes "2,000". It
                // is null when no charge is required or no product is recommended.
                decimalFormat.format(maxOf(totalCashAmount - cash.value, 0))
            }

        // The title uses the bundle items title unless it is null or empty, and then
        // salesDetail.title. balanceFormatted shows the amount needed, not the held cash.
        PurchaseContentState(
            title = salesDetail.salesBundleInfo?.itemsTitle.orEmpty().ifEmpty { salesDetail.title } ?: "",
            purchaseType = salesDetail.type,
            description = salesDetail.description,
            couponItems = salesDetail.getCouponItems(),
            priceInfo = items,
            balanceFormatted = decimalFormat.format(totalCashAmount),
            chargeFormatted = chargeFormatter,
            isChargeRequired = isChargeRequired,
            totalPriceInfo = salesDetail.omakase?.recommendedCashProduct?.let { recommendedCashProduct ->
                if (isChargeRequired) {
                    // When short of cash, the total line names the recommended product. Otherwise,
                    // and always when no product is recommended, it shows the amount needed.
                    stringResource(StringIds.cash_charging_info, recommendedCashProduct.title ?: "")
                } else {
                    stringResource(StringIds.cash_balance, decimalFormat.format(totalCashAmount))
                }
            } ?: stringResource(StringIds.cash_balance, decimalFormat.format(totalCashAmount)),
            recommendedCashProduct = salesDetail.omakase?.recommendedCashProduct,
        )
    }
}
