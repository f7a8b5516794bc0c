/*
 * Holds one aggregated pricing entry decoded by Gson, where each property is filled from the JSON
 * key named in its @SerializedName annotation rather than from its Kotlin name. It pairs a current
 * price with an optional original price, each given as cents, currency, symbol, translated
 * currency and formatted text, and it reuses nested types from SalesDetailResponse and
 * DiscountEstimationResponse.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class AggregationResponse(
  @SerializedName("by")
  val type: String,
  @SerializedName("description")
  val description: String?,
  @SerializedName("target_sale_codes")
  val targetSaleCodes: List<String>,
  @SerializedName("original_price_cents")
  val originalPriceCents: Int?,
  @SerializedName("original_price_currency")
  val originalPriceCurrency: String?,
  @SerializedName("original_price_currency_symbol")
  val originalPriceCurrencySymbol: String?,
  @SerializedName("original_price_currency_translated")
  val originalPriceCurrencyTranslated: String?,
  @SerializedName("original_price_formatted")
  val originalPriceFormatted: String?,
  @SerializedName("price_cents")
  val priceCents: Int,
  @SerializedName("price_currency")
  val priceCurrency: String?,
  @SerializedName("price_currency_symbol")
  val priceCurrencySymbol: String?,
  @SerializedName("price_currency_translated")
  val priceCurrencyTranslated: String?,
  @SerializedName("price_formatted")
  val priceFormatted: String?,
  @SerializedName("omakase")
  val omakase: SalesDetailResponse.CurrentUser.Omakase?,
  @SerializedName("discount_estimation")
  val discountEstimation: DiscountEstimationResponse?,
  @SerializedName("promotions")
  val promotions: List<SalesDetailResponse.Promotion>?
)
