/*
 * Holds a discount reply read by Gson: a ratio as a Double, and a scala integer with formatted and
 * currency-translated text forms.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class RatioDiscountResponse(
        @SerializedName("ratio") val ratio: Double,
        @SerializedName("scala") val scala: Int,
        @SerializedName("scala_formatted") val scalaFormatted: String?,
        @SerializedName("scala_currency_translated") val scalaCurrencyTranslated: String?)
