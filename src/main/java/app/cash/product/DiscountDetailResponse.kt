package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only ratio, amount and scala are non-null numbers; every text field, including the formatted
 * ones, may be null.
 */
data class DiscountDetailResponse(
    @c_2("by") val by: String?,
    @c_2("ratio") val ratio: Double,
    @c_2("amount") val amount: Int,
    @c_2("amount_currency") val amountCurrency: String?,
    @c_2("amount_currency_symbol") val amountCurrencySymbol: String?,
    @c_2("amount_formatted") val amountFormatted: String?,
    @c_2("amount_currency_translated") val amountCurrencyTranslated: String?,
    @c_2("scala") val scala: Int,
    @c_2("scala_formatted") val scalaFormatted: String?,
    @c_2("scala_currency_translated") val scalaCurrencyTranslated: String?
)
