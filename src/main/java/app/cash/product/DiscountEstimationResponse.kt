/*
 * Holds a discount estimate: coupons and bullets parts, either of which may be null, plus ratio,
 * scala and two preformatted scala strings.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class DiscountEstimationResponse(
    @SerializedName("coupons") val coupons: RatioDiscountResponse?,
    @SerializedName("bullets") val bullets: CashDiscountResponse?,
    @SerializedName("ratio") val ratio: Double,
    @SerializedName("scala") val scala: Int,
    @SerializedName("scala_formatted") val scalaFormatted: String?,
    @SerializedName("scala_currency_translated") val scalaCurrencyTranslated: String?
)
