package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * coupons and bullets are each nullable, so either, both or neither may be present.
 */
data class DiscountEstimationResponse(
    @c_2("coupons") val coupons: RatioDiscountResponse?,
    @c_2("bullets") val bullets: CashDiscountResponse?,
    @c_2("ratio") val ratio: Double,
    @c_2("scala") val scala: Int,
    @c_2("scala_formatted") val scalaFormatted: String?,
    @c_2("scala_currency_translated") val scalaCurrencyTranslated: String?
)
