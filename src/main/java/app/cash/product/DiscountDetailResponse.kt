/*
 * Holds one discount entry that Gson reads from JSON, binding each property to the snake_case key
 * in its SerializedName annotation; all text fields are nullable.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the annotations, so a property can be renamed only if its
 * SerializedName key is kept.
 */
data class DiscountDetailResponse(
    @SerializedName("by") val by: String?,
    @SerializedName("ratio") val ratio: Double,
    @SerializedName("amount") val amount: Int,
    @SerializedName("amount_currency") val amountCurrency: String?,
    @SerializedName("amount_currency_symbol") val amountCurrencySymbol: String?,
    @SerializedName("amount_formatted") val amountFormatted: String?,
    @SerializedName("amount_currency_translated") val amountCurrencyTranslated: String?,
    @SerializedName("scala") val scala: Int,
    @SerializedName("scala_formatted") val scalaFormatted: String?,
    @SerializedName("scala_currency_translated") val scalaCurrencyTranslated: String?
)
