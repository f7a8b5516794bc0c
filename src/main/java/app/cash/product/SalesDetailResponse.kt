/*
 * Describes the JSON shape of a sale-detail reply so Gson can map it onto Kotlin objects, with
 * each @SerializedName binding a property to its JSON key. The top level holds a result string and
 * the sale under the key "sale"; the sale nests price fields, promotions and a per-user context.
 * Promotion and CouponResponse are shared types: coupons appear in several user lists, and each
 * coupon may carry a Promotion. Every field except the two priceCents values is nullable, so
 * absent keys read as null.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SalesDetailResponse(
  @SerializedName("result") val result: String?,
  @SerializedName("sale") val detail: Detail?
) {
  /**
   * Prices arrive as integer cents plus preformatted and currency strings; priceCents is a
   * non-null Int, so a missing price_cents leaves 0 rather than null.
   */
  data class Detail(
    @SerializedName("method_type_str") val methodTypeStr: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("region_code") val regionCode: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("unit") val unit: SalesUnitResponse?,
    @SerializedName("price_cents") val priceCents: Int,
    @SerializedName("price_formatted") val priceFormatted: String?,
    @SerializedName("price_currency") val priceCurrency: String?,
    @SerializedName("price_currency_symbol") val priceCurrencySymbol: String?,
    @SerializedName("price_currency_translated") val priceCurrencyTranslated: String?,
    @SerializedName("price_with_instruction") val priceWithInstruction: String?,
    @SerializedName("discount_estimation") val discountEstimation: DiscountEstimationResponse?,
    @SerializedName("promotions") val promotions: List<Promotion>?,
    @SerializedName("context") val context: Context?
  ) {
    /**
     * Context only wraps current_user, so user-specific data is reached as
     * detail?.context?.currentUser.
     */
    data class Context(
      @SerializedName("current_user") val currentUser: CurrentUser?
    )
  }

  /**
   * Promotion sits at the top level of SalesDetailResponse, so Detail.promotions and
   * CouponResponse.promotion share one type; the JSON key discount maps to discountDetail.
   */
  data class Promotion(
    @SerializedName("title") val title: String?,
    @SerializedName("entry_due") val entryDue: Date?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("discount") val discountDetail: DiscountDetailResponse?
  )

  data class CurrentUser(
    @SerializedName("code") val code: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("available_coupons") val availableCoupons: List<CouponResponse>?,
    @SerializedName("selected_coupons") val selectedCoupons: List<CouponResponse>?,
    @SerializedName("omakase") val omakase: Omakase?,
    @SerializedName("sale_concern_status") val saleConcernStatus: String?,
    @SerializedName("sale_concern_message") val saleConcernMessage: String?
  ) {
    /**
     * Omakase repeats the sale's price fields and discount estimation beside recommended coupons
     * and sales, giving a price set separate from Detail's; its priceCents also reads 0 when
     * absent.
     */
    data class Omakase(
      @SerializedName("recommended_coupons") val recommendedCoupons: List<CouponResponse>?,
      @SerializedName("recommended_bullet_sales") val recommendedBulletSales: List<CashProductResponse>?,
      @SerializedName("discount_estimation") val discountEstimation: DiscountEstimationResponse?,
      @SerializedName("price_cents") val priceCents: Int,
      @SerializedName("price_formatted") val priceFormatted: String?,
      @SerializedName("price_currency") val priceCurrency: String?,
      @SerializedName("price_currency_symbol") val priceCurrencySymbol: String?,
      @SerializedName("price_currency_translated") val priceCurrencyTranslated: String?
    )
  }

  /**
   * One coupon type serves availableCoupons, selectedCoupons and recommendedCoupons alike.
   */
  data class CouponResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("track") val track: String?,
    @SerializedName("expired_at") val expiredAt: Date?,
    @SerializedName("promotion") val promotion: Promotion?
  )
}
